/*
 * Fills PlayerListActivity's view fields with views found by id, and clears them again on unbind.
 * The one-argument constructor searches the window's decor view, while the two-argument one takes
 * any root view. findRequiredViewAsType throws if an id is absent or has the wrong type, and its
 * message names the field.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlayerListActivity_ViewBinding implements Unbinder {
  private PlayerListActivity target;

  public PlayerListActivity_ViewBinding(PlayerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlayerListActivity_ViewBinding(PlayerListActivity target, View source) {
    this.target = target;

    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.c_title_view, "field 'mConstraintLayout'", ConstraintLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'mRvVideo'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayerListActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so the binding itself stops holding the activity.
    this.target = null;

    target.mConstraintLayout = null;
    target.mRefreshLayout = null;
    target.mRvVideo = null;
    target.mTvTitle = null;
  }
}
