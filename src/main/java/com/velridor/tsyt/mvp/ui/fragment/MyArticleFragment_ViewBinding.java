/*
 * ButterKnife view binding for MyArticleFragment. The constructor looks up the recyclerView and
 * refresh_layout views in the given root view and assigns them to the fragment's fields, and
 * unbind sets those fields to null. unbind works only once: it clears the target reference, so a
 * second call throws IllegalStateException.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyArticleFragment_ViewBinding implements Unbinder {
  private MyArticleFragment target;

  public MyArticleFragment_ViewBinding(MyArticleFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the layout or the view has another
    // type, and the quoted field name appears in the error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyArticleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
