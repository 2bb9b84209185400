/*
 * Binds AddProduceCompanyActivity's views by id and routes clicks on the save button, the logo
 * image and the back button to its onClick; unbind undoes both. Every lookup is required, so a
 * layout that lacks any of these ids, or uses another view type, fails at bind time. The quoted
 * description in that error names the field or method.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddProduceCompanyActivity_ViewBinding implements Unbinder {
  private AddProduceCompanyActivity target;

  /**
   * Clickable views are kept so that unbind can remove their listeners; iv_back has no field in
   * the activity, only this reference.
   */
  private View tvSaveView;

  private View ivAddCompanyLogoView;

  private View ivBackView;

  public AddProduceCompanyActivity_ViewBinding(AddProduceCompanyActivity target) {
    // Searches the whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddProduceCompanyActivity_ViewBinding(final AddProduceCompanyActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEtCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'mEtCompanyName'", EditText.class);
    target.mEtProduceCompany = Utils.findRequiredViewAsType(source, R.id.et_company_produce, "field 'mEtProduceCompany'", EditText.class);
    target.mCTitleView = Utils.findRequiredViewAsType(source, R.id.c_title_view, "field 'mCTitleView'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    tvSaveView = view;
    // The debouncing listener suppresses repeated clicks in quick succession before they reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCurrentNum = Utils.findRequiredViewAsType(source, R.id.tv_current_num, "field 'mTvCurrentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_company_logo, "field 'mIvAddCompanyLogo' and method 'onClick'");
    target.mIvAddCompanyLogo = Utils.castView(view, R.id.iv_add_company_logo, "field 'mIvAddCompanyLogo'", CircleImageView.class);
    ivAddCompanyLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddProduceCompanyActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing fields and listeners drops the references between the views and the activity once
    // the bindings are released.
    target.mEtCompanyName = null;
    target.mEtProduceCompany = null;
    target.mCTitleView = null;
    target.mTvSave = null;
    target.mTvCurrentNum = null;
    target.mIvAddCompanyLogo = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ivAddCompanyLogoView.setOnClickListener(null);
    ivAddCompanyLogoView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
