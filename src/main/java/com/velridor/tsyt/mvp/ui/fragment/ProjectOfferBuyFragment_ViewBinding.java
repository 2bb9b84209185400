/*
 * Binds the view fields and click handlers of ProjectOfferBuyFragment to its inflated layout and
 * undoes both on unbind. The constructor looks up each required id and assigns the fields. It also
 * gives three views a debounced listener that forwards to the fragment's onClick. The three extra
 * view fields keep those views so that unbind can detach their listeners before nulling the fields
 * and the kept views.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class ProjectOfferBuyFragment_ViewBinding implements Unbinder {
  private ProjectOfferBuyFragment target;

  /**
   * Kept only so unbind can remove the listener from the try-calculate text; the next two hold the
   * shadow layout and the verification row for the same reason.
   */
  private View view2131297391;

  private View view2131296937;

  private View view2131297336;

  public ProjectOfferBuyFragment_ViewBinding(final ProjectOfferBuyFragment target, View source) {
    this.target = target;

    View view;
    // The try-calculate view is both a field and a click target, so it is looked up once untyped,
    // then cast for the field while the raw view receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_try_calculate, "field 'mTvTryCalculate' and method 'onClick'");
    target.mTvTryCalculate = Utils.castView(view, R.id.tv_try_calculate, "field 'mTvTryCalculate'", TextView.class);
    view2131297391 = view;
    // The debouncing listener ignores a click that comes before the previous one has been
    // released, so a quick double tap starts one activity rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvIncomeOther = Utils.findRequiredViewAsType(source, R.id.tv_income_other, "field 'mTvIncomeOther'", TextView.class);
    target.mTvIncomeOtherText = Utils.findRequiredViewAsType(source, R.id.tv_income_other_text, "field 'mTvIncomeOtherText'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mSNoLogin = Utils.findRequiredViewAsType(source, R.id.s_no_login, "field 'mSNoLogin'", NestedScrollView.class);
    target.mSNoCert = Utils.findRequiredViewAsType(source, R.id.s_no_cert, "field 'mSNoCert'", NestedScrollView.class);
    target.mTvCert = Utils.findRequiredViewAsType(source, R.id.tv_cert, "field 'mTvCert'", TextView.class);
    target.mIvOfferBuy = Utils.findRequiredViewAsType(source, R.id.iv_offer_buy, "field 'mIvOfferBuy'", ImageView.class);
    // The shadow layout and the verification row have no field, only a listener routed to the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.mShadowLayout, "method 'onClick'");
    view2131296937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_cert, "method 'onClick'");
    view2131297336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectOfferBuyFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTryCalculate = null;
    target.mRecyclerView = null;
    target.mTvIncomeOther = null;
    target.mTvIncomeOtherText = null;
    target.mScrollView = null;
    target.mSNoLogin = null;
    target.mSNoCert = null;
    target.mTvCert = null;
    target.mIvOfferBuy = null;

    // Each listener captures the fragment, so removing the listeners ends the views' hold on the
    // fragment.
    view2131297391.setOnClickListener(null);
    view2131297391 = null;
    view2131296937.setOnClickListener(null);
    view2131296937 = null;
    view2131297336.setOnClickListener(null);
    view2131297336 = null;
  }
}
