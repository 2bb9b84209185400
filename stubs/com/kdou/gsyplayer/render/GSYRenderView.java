// Stand-in for GSYVideoPlayer (customised com.kdou build, not served): the render view holder. Nothing is decoded, so
// it puts a plain black view where the picture would be drawn.
package com.kdou.gsyplayer.render;

import android.content.Context;
import android.graphics.Color;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

public class GSYRenderView {

    /** What a player hears from its render surface. */
    public interface SurfaceListener {
        void onSurfaceAvailable(Surface surface);

        void onSurfaceSizeChanged(Surface surface, int width, int height);

        boolean onSurfaceDestroyed(Surface surface);

        void onSurfaceUpdated(Surface surface);
    }

    private View mShowView;

    public void addView(Context context, ViewGroup textureViewContainer, int rotate, SurfaceListener surfaceListener,
                        Object measureListener, Object effectFilter, float[] matrixGL, Object renderer, int mode) {
        mShowView = new View(context);
        mShowView.setBackgroundColor(Color.BLACK);
        mShowView.setRotation(rotate);
        textureViewContainer.addView(mShowView, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getShowView() {
        return mShowView;
    }

    public void requestLayout() {
        if (mShowView != null) {
            mShowView.requestLayout();
        }
    }

    public void invalidate() {
        if (mShowView != null) {
            mShowView.invalidate();
        }
    }

    /** No GL surface exists, so there is nothing to resume. */
    public void onResume() {
    }
}
