/*
 * Binds the views of a CardListActivity layout to the activity's fields and sends a click on any
 * of them to the activity's single onViewClicked handler. It also loads the string array resource
 * set_dividend into mItems. The constructor finds each view by id with Utils.findRequiredView,
 * which throws if the id is missing. It then casts the view to the field's type and keeps its own
 * reference to it, so unbind can later remove the listener. unbind clears the activity's fields
 * and the listeners, and it can run only once.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.jess.arms.widget.pager.SimpleMultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CardListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled here. unbind sets it to null, which also marks this
   * binding as cleared.
   */
  private CardListActivity target;

  /**
   * This field and the nine View fields after it hold the bound views only so that unbind can
   * detach their click listeners.
   */
  private View tvTitleView;

  private View rvCardListView;

  private View ivBackView;

  private View tvRightOpoView;

  private View cTitleLayoutView;

  private View tvMyCardView;

  private View tvMyCardNumView;

  private View ivAddCardView;

  private View multiStateView;

  private View smartRefreshView;

  public CardListActivity_ViewBinding(CardListActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // window. The content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CardListActivity_ViewBinding(final CardListActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for every lookup. Each block copies it into its own field
    // before the next lookup reassigns it.
    View view;
    // The description string is used in the exception message if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mIvTitle' and method 'onViewClicked'");
    target.mIvTitle = Utils.castView(view, R.id.tv_title, "field 'mIvTitle'", TextView.class);
    tvTitleView = view;
    // The debouncing listener ignores clicks that follow a recent click too quickly, across all
    // debounced views, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler gets the clicked view, so onViewClicked must tell the ten possible sources
        // apart by their id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_card_list, "field 'mRvCardList' and method 'onViewClicked'");
    target.mRvCardList = Utils.castView(view, R.id.rv_card_list, "field 'mRvCardList'", RecyclerView.class);
    rvCardListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_opo, "field 'mTvRightOpo' and method 'onViewClicked'");
    target.mTvRightOpo = Utils.castView(view, R.id.tv_right_opo, "field 'mTvRightOpo'", TextView.class);
    tvRightOpoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.c_title_view, "field 'mCTitleView' and method 'onViewClicked'");
    target.mCTitleView = Utils.castView(view, R.id.c_title_view, "field 'mCTitleView'", ConstraintLayout.class);
    cTitleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_card, "field 'mTvMyCard' and method 'onViewClicked'");
    target.mTvMyCard = Utils.castView(view, R.id.tv_my_card, "field 'mTvMyCard'", TextView.class);
    tvMyCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_card_num, "field 'mTvMyCardNum' and method 'onViewClicked'");
    target.mTvMyCardNum = Utils.castView(view, R.id.tv_my_card_num, "field 'mTvMyCardNum'", TextView.class);
    tvMyCardNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_card, "field 'mIvAddCard' and method 'onViewClicked'");
    target.mIvAddCard = Utils.castView(view, R.id.iv_add_card, "field 'mIvAddCard'", ImageView.class);
    ivAddCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.SimpleMultiStateView, "field 'mSimpleMultiStateView' and method 'onViewClicked'");
    target.mSimpleMultiStateView = Utils.castView(view, R.id.SimpleMultiStateView, "field 'mSimpleMultiStateView'", SimpleMultiStateView.class);
    multiStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.smart_refresh, "field 'mSmartRefresh' and method 'onViewClicked'");
    target.mSmartRefresh = Utils.castView(view, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    smartRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Resources are read through the source view's context. With the one-argument constructor,
    // that is the activity window's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    // mItems is filled once, when the binding is made. unbind does not reset it.
    target.mItems = res.getStringArray(R.array.set_dividend);
  }

  @Override
  public void unbind() {
    // Copying target to a local before clearing the field lets the rest of the method keep nulling
    // the activity's fields after the binding is marked cleared.
    CardListActivity target = this.target;
    // Makes unbind single-use: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are released first. The listeners held by this object are removed
    // after that.
    target.mIvTitle = null;
    target.mRvCardList = null;
    target.mIvBack = null;
    target.mTvRightOpo = null;
    target.mCTitleView = null;
    target.mTvMyCard = null;
    target.mTvMyCardNum = null;
    target.mIvAddCard = null;
    target.mSimpleMultiStateView = null;
    target.mSmartRefresh = null;

    // Removing each listener drops the reference from the view to the anonymous listener, which
    // holds target.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    rvCardListView.setOnClickListener(null);
    rvCardListView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightOpoView.setOnClickListener(null);
    tvRightOpoView = null;
    cTitleLayoutView.setOnClickListener(null);
    cTitleLayoutView = null;
    tvMyCardView.setOnClickListener(null);
    tvMyCardView = null;
    tvMyCardNumView.setOnClickListener(null);
    tvMyCardNumView = null;
    ivAddCardView.setOnClickListener(null);
    ivAddCardView = null;
    multiStateView.setOnClickListener(null);
    multiStateView = null;
    smartRefreshView.setOnClickListener(null);
    smartRefreshView = null;
  }
}
