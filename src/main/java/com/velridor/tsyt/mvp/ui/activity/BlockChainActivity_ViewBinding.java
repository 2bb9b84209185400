/*
 * Fills BlockChainActivity's four view fields by id and type from a root view, and nulls them in
 * unbind. The single-argument constructor uses the window's decor view as root.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

@UiThread
public class BlockChainActivity_ViewBinding implements Unbinder {
  private BlockChainActivity target;

  @UiThread
  public BlockChainActivity_ViewBinding(BlockChainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlockChainActivity_ViewBinding(BlockChainActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is of another class.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockChainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind throws instead of running twice.
    this.target = null;

    target.mIvBack = null;
    target.mListView = null;
    target.mScrollView = null;
    target.ll_top = null;
  }
}
