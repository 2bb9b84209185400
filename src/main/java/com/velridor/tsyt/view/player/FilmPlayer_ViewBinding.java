/*
 * Binds the video root, cover image and thumb layout of a FilmPlayer by looking up required views
 * by id. unbind nulls those fields again.
 */
package com.velridor.tsyt.view.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class FilmPlayer_ViewBinding implements Unbinder {
    private FilmPlayer target;

    public FilmPlayer_ViewBinding(FilmPlayer target) {
        // The player is both the target and the view in which the three ids are looked up.
        this(target, target);
    }

    public FilmPlayer_ViewBinding(FilmPlayer target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type.
        target.mVideoRoot = Utils.findRequiredViewAsType(source, R.id.video_root, "field 'mVideoRoot'", ConstraintLayout.class);
        target.mCoverImage = Utils.findRequiredViewAsType(source, R.id.thumbImage, "field 'mCoverImage'", ImageView.class);
        target.mThumbImageViewLayout = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'mThumbImageViewLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FilmPlayer target = this.target;
        // The target is cleared first, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoRoot = null;
        target.mCoverImage = null;
        target.mThumbImageViewLayout = null;
    }
}
