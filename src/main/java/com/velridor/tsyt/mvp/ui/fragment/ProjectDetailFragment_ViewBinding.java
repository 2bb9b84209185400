/*
 * Connects the detail fragment's two scroll containers to views in the inflated layout and later
 * detaches them. The constructor looks each one up by id and type and fails if either is absent.
 * unbind nulls both fields and throws if it is called a second time, because the target is cleared
 * on the first call.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class ProjectDetailFragment_ViewBinding implements Unbinder {
  private ProjectDetailFragment target;

  public ProjectDetailFragment_ViewBinding(ProjectDetailFragment target, View source) {
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mSNoLogin = Utils.findRequiredViewAsType(source, R.id.s_no_login, "field 'mSNoLogin'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ProjectDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mSNoLogin = null;
  }
}
