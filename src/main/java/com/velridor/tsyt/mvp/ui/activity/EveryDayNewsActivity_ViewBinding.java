/*
 * Binds views from an EveryDayNewsActivity layout into the activity's fields and sends clicks on
 * six of them to its one onViewClicked handler, then undoes all of that in unbind. The constructor
 * finds each view by id under the source view, casts it to the field's type, keeps a private
 * reference to every view that gets a listener, and installs a debouncing listener that passes the
 * clicked view on. unbind may run only once: it clears the target first, nulls every bound field,
 * then detaches each listener so neither the activity nor the views are held afterwards.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.jess.arms.widget.pager.SimpleMultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EveryDayNewsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private EveryDayNewsActivity target;

  /**
   * Each ...ClickView field keeps the exact view that got a listener, so unbind can still remove
   * it after the activity's fields have been nulled.
   */
  private View stateBarClickView;

  private View ivBackClickView;

  private View titleTvClickView;

  private View cTitleViewClickView;

  private View recyclerviewClickView;

  private View smartRefreshClickView;

  @UiThread
  public EveryDayNewsActivity_ViewBinding(EveryDayNewsActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched in the whole
    // window; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EveryDayNewsActivity_ViewBinding(final EveryDayNewsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not in the layout; the description string only names the
    // field and method for that error. stateBar is a plain View, so no cast follows.
    view = Utils.findRequiredView(source, R.id.state_bar, "field 'stateBar' and method 'onViewClicked'");
    target.stateBar = view;
    stateBarClickView = view;
    // ButterKnife's debouncing listener suppresses clicks that come in quick succession; all six
    // listeners call the same handler, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and fails, naming the field, if the layout
    // uses another type.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv' and method 'onViewClicked'");
    target.titleTv = Utils.castView(view, R.id.title_tv, "field 'titleTv'", AppCompatTextView.class);
    titleTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.c_title_view, "field 'cTitleView' and method 'onViewClicked'");
    target.cTitleView = Utils.castView(view, R.id.c_title_view, "field 'cTitleView'", ConstraintLayout.class);
    cTitleViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recyclerview, "field 'recyclerview' and method 'onViewClicked'");
    target.recyclerview = Utils.castView(view, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    recyclerviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh' and method 'onViewClicked'");
    target.smartRefresh = Utils.castView(view, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    smartRefreshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The multi-state view gets no click listener, so it has no ...ClickView entry and unbind only
    // nulls its field.
    target.mSimpleMultiStateView = Utils.findRequiredViewAsType(source, R.id.SimpleMultiStateView, "field 'mSimpleMultiStateView'", SimpleMultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EveryDayNewsActivity target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields leaves the binding marked as cleared even if a later step
    // fails.
    this.target = null;

    target.stateBar = null;
    target.ivBack = null;
    target.titleTv = null;
    target.cTitleView = null;
    target.recyclerview = null;
    target.smartRefresh = null;
    target.mSimpleMultiStateView = null;

    // Listeners are removed through the saved views, not the activity fields nulled above, so the
    // anonymous listeners stop referring to the activity.
    stateBarClickView.setOnClickListener(null);
    stateBarClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    titleTvClickView.setOnClickListener(null);
    titleTvClickView = null;
    cTitleViewClickView.setOnClickListener(null);
    cTitleViewClickView = null;
    recyclerviewClickView.setOnClickListener(null);
    recyclerviewClickView = null;
    smartRefreshClickView.setOnClickListener(null);
    smartRefreshClickView = null;
  }
}
