/*
 * Frame layout that paints a white rounded card with a soft drop shadow behind its children. It
 * reserves the shadow radius as padding on every side, so children sit inside the card. The card
 * is drawn in onDraw before the children.
 */
package com.tortevik.library.widget.shadow.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A layout that gives its content a soft shadow all round, drawn in the padding it keeps free
 */
public class ShadowLayout extends FrameLayout {

    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mShadowRadius;
    private final float mCornerRadius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mShadowRadius = 6 * density;
        mCornerRadius = 8 * density;
        mShadowPaint.setColor(0xFFFFFFFF);
        // Blur of 6dp, shifted 1dp down, in translucent black.
        mShadowPaint.setShadowLayer(mShadowRadius, 0, density, 0x33000000);
        // Shadow layers on shapes are drawn by the hardware renderer only from API level 28. A
        // software layer makes them appear on older levels too.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // ViewGroups skip onDraw by default; without this the card and shadow would never be
        // painted.
        setWillNotDraw(false);
        // Overrides any padding set before, such as from XML, so children stay out of the shadow
        // band.
        int padding = (int) mShadowRadius;
        setPadding(padding, padding, padding, padding);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The card is inset by the shadow radius so the blur fits inside the view.
        mRect.set(mShadowRadius, mShadowRadius, getWidth() - mShadowRadius, getHeight() - mShadowRadius);
        canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mShadowPaint);
        // Calling super afterwards keeps the card underneath the content.
        super.onDraw(canvas);
    }
}
