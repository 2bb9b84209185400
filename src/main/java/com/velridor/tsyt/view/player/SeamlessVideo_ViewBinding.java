/*
 * ButterKnife-style binding for SeamlessVideo: the constructor finds the voice icon, replay label
 * and shade in the source view and assigns them to the target's fields, failing when a required
 * view is missing or of the wrong type; unbind nulls those fields.
 */
package com.velridor.tsyt.view.player;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class SeamlessVideo_ViewBinding implements Unbinder {
    private SeamlessVideo target;

    public SeamlessVideo_ViewBinding(SeamlessVideo target) {
        this(target, target);
    }

    public SeamlessVideo_ViewBinding(SeamlessVideo target, View source) {
        this.target = target;

        target.mVoiceIv = Utils.findRequiredViewAsType(source, R.id.voice_iv, "field 'mVoiceIv'", ImageView.class);
        target.mRePlay = Utils.findRequiredViewAsType(source, R.id.re_play, "field 'mRePlay'", AppCompatTextView.class);
        target.mShade = Utils.findRequiredView(source, R.id.view_shade, "field 'mShade'");
    }

    @Override
    public void unbind() {
        SeamlessVideo target = this.target;
        // A second unbind throws because the first one clears the target reference.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVoiceIv = null;
        target.mRePlay = null;
        target.mShade = null;
    }
}
