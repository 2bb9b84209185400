/*
 * Connects the view fields of ProjectInfoFragment to the inflated layout and later releases them.
 * The constructor looks up each id in the source view and assigns it to the matching field. It
 * fails if a view is missing or, for the typed lookups, is of another class. unbind nulls the same
 * fields and clears the target.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class ProjectInfoFragment_ViewBinding implements Unbinder {
  private ProjectInfoFragment target;

  public ProjectInfoFragment_ViewBinding(ProjectInfoFragment target, View source) {
    this.target = target;

    // The quoted field name only appears in the error raised when the id is missing from the
    // layout.
    target.mLPublishFile = Utils.findRequiredViewAsType(source, R.id.l_publish_file, "field 'mLPublishFile'", LinearLayoutCompat.class);
    target.mLPublishRoot = Utils.findRequiredViewAsType(source, R.id.l_publish_root, "field 'mLPublishRoot'", LinearLayoutCompat.class);
    target.mLRealnameFile = Utils.findRequiredViewAsType(source, R.id.l_realname_file, "field 'mLRealnameFile'", LinearLayoutCompat.class);
    target.mLRealnameRoot = Utils.findRequiredViewAsType(source, R.id.l_realname_root, "field 'mLRealnameRoot'", LinearLayoutCompat.class);
    target.mLPartFile = Utils.findRequiredViewAsType(source, R.id.l_part_file, "field 'mLPartFile'", LinearLayoutCompat.class);
    target.mLPartRoot = Utils.findRequiredViewAsType(source, R.id.l_part_root, "field 'mLPartRoot'", LinearLayoutCompat.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mSNoLogin = Utils.findRequiredViewAsType(source, R.id.s_no_login, "field 'mSNoLogin'", NestedScrollView.class);
    // These two are untyped lookups, so any View class found under the id is accepted.
    target.mViewPublic = Utils.findRequiredView(source, R.id.view_public, "field 'mViewPublic'");
    target.mViewPart = Utils.findRequiredView(source, R.id.view_part, "field 'mViewPart'");
  }

  @Override
  public void unbind() {
    ProjectInfoFragment target = this.target;
    // A second unbind throws instead of doing nothing, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLPublishFile = null;
    target.mLPublishRoot = null;
    target.mLRealnameFile = null;
    target.mLRealnameRoot = null;
    target.mLPartFile = null;
    target.mLPartRoot = null;
    target.mScrollView = null;
    target.mSNoLogin = null;
    target.mViewPublic = null;
    target.mViewPart = null;
  }
}
