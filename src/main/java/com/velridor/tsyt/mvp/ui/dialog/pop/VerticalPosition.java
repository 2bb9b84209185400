/*
 * Source-only IntDef for vertical placement values. Lint checks that an int annotated with it
 * holds one of these five constants, and the annotation is not kept at runtime.
 */
package com.velridor.tsyt.mvp.ui.dialog.pop;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({VerticalPosition.CENTER, VerticalPosition.ABOVE, VerticalPosition.BELOW,
        VerticalPosition.ALIGN_TOP, VerticalPosition.ALIGN_BOTTOM})
@Retention(RetentionPolicy.SOURCE)
public @interface VerticalPosition {
    int CENTER = 0;
    int ABOVE = 1;
    int BELOW = 2;
    int ALIGN_TOP = 3;
    int ALIGN_BOTTOM = 4;
}
