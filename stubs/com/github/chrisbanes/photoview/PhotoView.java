// Stand-in for PhotoView (not served): an ImageView that zooms with a pinch (1x to 3x) and toggles 2x with a
// double tap.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mTapDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(getScaleX() * detector.getScaleFactor());
                return true;
            }
        });
        mTapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoom(getScaleX() > 1f ? 1f : 2f);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    /**
     * This scales the whole view, while PhotoView zooms the drawable through an image matrix, lets
     * it be dragged, and steps through three scales on double tap.
     */
    private void zoom(float scale) {
        scale = Math.max(1f, Math.min(3f, scale));
        setScaleX(scale);
        setScaleY(scale);
        getParent().requestDisallowInterceptTouchEvent(scale > 1f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mTapDetector.onTouchEvent(event);
        return true;
    }
}
