/*
 * A plain View that creates a Paint in its constructor and defines no drawing of its own.
 */
package com.velridor.tsyt.view.header;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ArrowView extends View {

    private Paint mPaint;

    public ArrowView(Context context) {
        this(context,null);
    }

    public ArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint=new Paint();
    }


}
