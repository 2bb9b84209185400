/*
 * Connects a PublishArticleActivity to its views: the constructor looks up the four annotated
 * fields by id and wires the back icon to the activity's onClick, and unbind clears each of these
 * again. It must run after the layout is set, because every lookup requires its view to be
 * present.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.tsyt.editor.AREditor;

/**
 * 视图绑定
 */
public class PublishArticleActivity_ViewBinding implements Unbinder {
  private PublishArticleActivity target;

  private View ivBackView;

  public PublishArticleActivity_ViewBinding(PublishArticleActivity target) {
    // Searches from the window's decor view, so the whole activity view tree is covered.
    this(target, target.getWindow().getDecorView());
  }

  public PublishArticleActivity_ViewBinding(final PublishArticleActivity target, View source) {
    this.target = target;

    target.mCTitleView = Utils.findRequiredViewAsType(source, R.id.c_title_view, "field 'mCTitleView'", ConstraintLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightOpo = Utils.findRequiredViewAsType(source, R.id.tv_right_opo, "field 'mTvRightOpo'", TextView.class);
    target.mAreNavBarView = Utils.findRequiredViewAsType(source, R.id.areditor, "field 'mAreNavBarView'", AREditor.class);



    // The debouncing listener filters rapid repeat clicks, then forwards the clicked view to the
    // activity's onClick.
    ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PublishArticleActivity target = this.target;
    // Nulling target on the first call makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCTitleView = null;
    target.mTvTitle = null;
    target.mTvRightOpo = null;
    target.mAreNavBarView = null;


    // Removing the listener drops the view's reference to the anonymous class that holds the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
