/*
 * Binds the activity's views by id and wires its two click targets. The constructor looks up each
 * required view, failing if an id is missing or of the wrong type, assigns it to the matching
 * field, and sends clicks on the category label and the back button to onClick. unbind reverses
 * this by clearing the fields and listeners, and it can run only once per binding.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class PublishArticleStepTActivity_ViewBinding implements Unbinder {
  private PublishArticleStepTActivity target;

  private View articleTypeView;

  private View backView;

  @UiThread
  public PublishArticleStepTActivity_ViewBinding(PublishArticleStepTActivity target) {
    // Without a given root, views are searched in the window's decor view, so the content view
    // must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishArticleStepTActivity_ViewBinding(final PublishArticleStepTActivity target,
      View source) {
    this.target = target;

    View view;
    target.mCTitleView = Utils.findRequiredViewAsType(source, R.id.c_title_view, "field 'mCTitleView'", ConstraintLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEtArticleIntro = Utils.findRequiredViewAsType(source, R.id.et_article_intro, "field 'mEtArticleIntro'", EditText.class);
    target.mEtArticleTitle = Utils.findRequiredViewAsType(source, R.id.et_article_title, "field 'mEtArticleTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_article_type, "field 'mTvArticleType' and method 'onClick'");
    target.mTvArticleType = Utils.castView(view, R.id.tv_article_type, "field 'mTvArticleType'", TextView.class);
    articleTypeView = view;
    // The debouncing listener drops a click that follows another too closely before it reaches
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'mTvPublish'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishArticleStepTActivity target = this.target;
    // A second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCTitleView = null;
    target.mRecyclerView = null;
    target.mEtArticleIntro = null;
    target.mEtArticleTitle = null;
    target.mTvArticleType = null;
    target.mTvTitle = null;
    target.mTvPublish = null;

    // Removing the listeners stops these views from referencing the activity.
    articleTypeView.setOnClickListener(null);
    articleTypeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
