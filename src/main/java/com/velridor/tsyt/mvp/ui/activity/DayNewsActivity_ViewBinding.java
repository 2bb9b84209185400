/*
 * Connects a DayNewsActivity to its layout. The constructor looks up six views by id and stores
 * each one in the activity's matching field, casting every view except the status bar view to a
 * concrete widget type. A click on any of these six views goes through a debouncing listener to
 * the activity's single onViewClicked handler. A seventh view, the multi-state container, is
 * stored without a click listener. The binding keeps its own references to the clickable views so
 * that unbind can detach their listeners later; unbind may run only once.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.jess.arms.widget.pager.SimpleMultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DayNewsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private DayNewsActivity target;

  /**
   * Held only so unbind can remove the click listener later; the five view fields below follow the
   * same pattern.
   */
  private View stateBarView;

  private View ivBackView;

  private View titleTvView;

  private View cTitleViewView;

  private View recyclerviewView;

  private View smartRefreshView;

  public DayNewsActivity_ViewBinding(DayNewsActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's inflated window.
    this(target, target.getWindow().getDecorView());
  }

  public DayNewsActivity_ViewBinding(final DayNewsActivity target, View source) {
    this.target = target;

    View view;
    // If the layout has no such id, the lookup throws an exception that quotes this description
    // string, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.state_bar, "field 'stateBar' and method 'onViewClicked'");
    target.stateBar = view;
    stateBarView = view;
    // Every listener here forwards the clicked view itself, so onViewClicked has to tell the six
    // views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv' and method 'onViewClicked'");
    target.titleTv = Utils.castView(view, R.id.title_tv, "field 'titleTv'", AppCompatTextView.class);
    titleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.c_title_view, "field 'cTitleView' and method 'onViewClicked'");
    target.cTitleView = Utils.castView(view, R.id.c_title_view, "field 'cTitleView'", ConstraintLayout.class);
    cTitleViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recyclerview, "field 'recyclerview' and method 'onViewClicked'");
    target.recyclerview = Utils.castView(view, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    recyclerviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh' and method 'onViewClicked'");
    target.smartRefresh = Utils.castView(view, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    smartRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only view bound without a click handler, so unbind clears its field but has no listener to
    // remove.
    target.mSimpleMultiStateView = Utils.findRequiredViewAsType(source, R.id.SimpleMultiStateView, "field 'mSimpleMultiStateView'", SimpleMultiStateView.class);
  }

  @Override
  public void unbind() {
    DayNewsActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateBar = null;
    target.ivBack = null;
    target.titleTv = null;
    target.cTitleView = null;
    target.recyclerview = null;
    target.smartRefresh = null;
    target.mSimpleMultiStateView = null;

    // Detaching the listeners drops the anonymous classes that hold a reference to the activity.
    stateBarView.setOnClickListener(null);
    stateBarView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    titleTvView.setOnClickListener(null);
    titleTvView = null;
    cTitleViewView.setOnClickListener(null);
    cTitleViewView = null;
    recyclerviewView.setOnClickListener(null);
    recyclerviewView = null;
    smartRefreshView.setOnClickListener(null);
    smartRefreshView = null;
  }
}
