/*
 * Source-only IntDef for horizontal placement values. Lint then accepts only these five constants
 * where an int is annotated with it, and the annotation is not kept in compiled code.
 */
package com.velridor.tsyt.mvp.ui.dialog.pop;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({HorizontalPosition.CENTER, HorizontalPosition.LEFT, HorizontalPosition.RIGHT,
        HorizontalPosition.ALIGN_LEFT, HorizontalPosition.ALIGN_RIGHT})
public @interface HorizontalPosition {
    int CENTER = 0;
    int LEFT = 1;
    int RIGHT = 2;
    int ALIGN_LEFT = 3;
    int ALIGN_RIGHT = 4;
}
