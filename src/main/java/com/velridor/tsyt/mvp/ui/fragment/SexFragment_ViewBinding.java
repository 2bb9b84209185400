/*
 * Attaches a SexFragment to its inflated layout: the constructor looks up the two check images and
 * the two clickable rows by id and stores them in the fragment, and unbind clears all four fields.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class SexFragment_ViewBinding implements Unbinder {
    private SexFragment target;

    public SexFragment_ViewBinding(SexFragment target, View source) {
        this.target = target;

        target.mIvMale = Utils.findRequiredViewAsType(source, R.id.iv_male, "field 'mIvMale'", AppCompatImageView.class);
        target.mIvFeMale = Utils.findRequiredViewAsType(source, R.id.iv_female, "field 'mIvFeMale'", AppCompatImageView.class);
        // The rows are fetched as plain View, since only click listeners are set on them.
        target.mMaleLL = Utils.findRequiredView(source, R.id.male_ll, "field 'mMaleLL'");
        target.mFemaleLl = Utils.findRequiredView(source, R.id.female_ll, "field 'mFemaleLl'");
    }

    @Override
    public void unbind() {
        SexFragment target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvMale = null;
        target.mIvFeMale = null;
        target.mMaleLL = null;
        target.mFemaleLl = null;
    }
}
