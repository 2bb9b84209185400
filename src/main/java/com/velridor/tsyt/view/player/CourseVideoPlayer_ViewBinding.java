/*
 * Binds four view fields of a CourseVideoPlayer and clears them again. The constructor looks up
 * each required view by id under a source view and stores it in the target's field. unbind nulls
 * those fields, and it may run only once.
 */
package com.velridor.tsyt.view.player;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortevik.library.widget.FlutteringLayout;
import com.velridor.tsyt.R;

public class CourseVideoPlayer_ViewBinding implements Unbinder {
    private CourseVideoPlayer target;

    public CourseVideoPlayer_ViewBinding(CourseVideoPlayer target) {
        // With one argument the target is also the view in which the child views are looked up.
        this(target, target);
    }

    public CourseVideoPlayer_ViewBinding(CourseVideoPlayer target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception if the id is absent or the view has
        // another type, so the layout must hold all four ids.
        target.mThumbImageView = Utils.findRequiredViewAsType(source, R.id.thumbImage, "field 'mThumbImageView'", ImageView.class);
        target.mLLandGiveALike = Utils.findRequiredViewAsType(source, R.id.l_land_give_a_like, "field 'mLLandGiveALike'", FlutteringLayout.class);
        target.mLayoutLandBottom = Utils.findRequiredViewAsType(source, R.id.layout_land_bottom, "field 'mLayoutLandBottom'", ConstraintLayout.class);
        target.mLayoutPortBottom = Utils.findRequiredViewAsType(source, R.id.layout_port_bottom, "field 'mLayoutPortBottom'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        CourseVideoPlayer target = this.target;
        // The held target is cleared before the fields, so a second unbind call reaches this check
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mThumbImageView = null;
        target.mLLandGiveALike = null;
        target.mLayoutLandBottom = null;
        target.mLayoutPortBottom = null;
    }
}
