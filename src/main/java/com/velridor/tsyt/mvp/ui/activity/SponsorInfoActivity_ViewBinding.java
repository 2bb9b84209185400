/*
 * Binds the sponsor profile screen's views into SponsorInfoActivity with ButterKnife. Taps on the
 * back button and on the four profile text views go to the activity's onClick. Each clickable view
 * is also kept in a private field so unbind can detach its listener. unbind may run only once; it
 * nulls the six bound fields and removes the five listeners.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class SponsorInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind nulls it, which marks the binding as used up.
   */
  private SponsorInfoActivity target;

  private View view7f0804c4;

  private View view7f0804c3;

  private View view7f0804c2;

  private View view7f0804bf;

  private View view7f080313;

  public SponsorInfoActivity_ViewBinding(SponsorInfoActivity target) {
    // Searches from the window's decor view, so every id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public SponsorInfoActivity_ViewBinding(final SponsorInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mCTitleView = Utils.findRequiredViewAsType(source, R.id.c_title_view, "field 'mCTitleView'", ConstraintLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // One lookup serves both the field and the click handler. A missing id throws with this
    // description in the message.
    view = Utils.findRequiredView(source, R.id.tv_company_name, "field 'mTvCompanyName' and method 'onClick'");
    target.mTvCompanyName = Utils.castView(view, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    view7f0804c4 = view;
    // A repeat tap that arrives before the first is handled is dropped. The view is passed on so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_link_name, "field 'mTvLinkName' and method 'onClick'");
    target.mTvLinkName = Utils.castView(view, R.id.tv_link_name, "field 'mTvLinkName'", TextView.class);
    view7f0804c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_link_phone, "field 'mTvLinkPhone' and method 'onClick'");
    target.mTvLinkPhone = Utils.castView(view, R.id.tv_link_phone, "field 'mTvLinkPhone'", TextView.class);
    view7f0804c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_link_address, "field 'mTvLinkAddress' and method 'onClick'");
    target.mTvLinkAddress = Utils.castView(view, R.id.tv_link_address, "field 'mTvLinkAddress'", TextView.class);
    view7f0804bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has only a click handler and no field on the activity, so it is looked up
    // without a cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f080313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SponsorInfoActivity target = this.target;
    // Calling unbind twice throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCTitleView = null;
    target.mTvTitle = null;
    target.mTvCompanyName = null;
    target.mTvLinkName = null;
    target.mTvLinkPhone = null;
    target.mTvLinkAddress = null;

    // Removes each listener set here, since every one of them holds the activity.
    view7f0804c4.setOnClickListener(null);
    view7f0804c4 = null;
    view7f0804c3.setOnClickListener(null);
    view7f0804c3 = null;
    view7f0804c2.setOnClickListener(null);
    view7f0804c2 = null;
    view7f0804bf.setOnClickListener(null);
    view7f0804bf = null;
    view7f080313.setOnClickListener(null);
    view7f080313 = null;
  }
}
