/*
 * Connects CompanyInfoActivity to its layout: the constructor finds each view by id under the root
 * and writes it into the matching activity field. Three of these views, the project more text, the
 * case more text and the back icon, also get a debouncing click listener that forwards to the
 * activity's onClick. Each of the three is kept in its own field here for later cleanup. unbind
 * nulls every field and detaches those three listeners; it works once, because a second call finds
 * target null and throws.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CompanyInfoActivity_ViewBinding implements Unbinder {
  private CompanyInfoActivity target;

  /**
   * Project more text, kept so unbind can detach its click listener.
   */
  private View view2131298205;

  /**
   * Case more text, kept for the same reason.
   */
  private View view2131297856;

  /**
   * Back icon, kept for the same reason.
   */
  private View view2131296924;

  public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyInfoActivity_ViewBinding(final CompanyInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mIvCompanyBg = Utils.findRequiredViewAsType(source, R.id.iv_company_bg, "field 'mIvCompanyBg'", ImageView.class);
    target.mIvCompanyAvatar = Utils.findRequiredViewAsType(source, R.id.iv_company_avatar, "field 'mIvCompanyAvatar'", CircleImageView.class);
    target.mIvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'mIvCompanyLogo'", ImageView.class);
    // Found without a type cast because the field is declared as a plain View.
    target.mView02 = Utils.findRequiredView(source, R.id.view_02, "field 'mView02'");
    target.mRvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'mRvProject'", RecyclerView.class);
    target.mRvCases = Utils.findRequiredViewAsType(source, R.id.rv_cases, "field 'mRvCases'", RecyclerView.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mTvCompanyIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_company_introduction, "field 'mTvCompanyIntroduction'", TextView.class);
    target.mTvCompanyPhone = Utils.findRequiredViewAsType(source, R.id.tv_company_phone, "field 'mTvCompanyPhone'", TextView.class);
    target.mTvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'mTvCompanyAddress'", TextView.class);
    target.mTvCompanyWebsite = Utils.findRequiredViewAsType(source, R.id.tv_company_website, "field 'mTvCompanyWebsite'", TextView.class);
    // One lookup serves both uses: castView checks the type for the field, and the same view gets
    // the listener. The description names both uses for the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_project_more, "field 'mTvProjectMore' and method 'onClick'");
    target.mTvProjectMore = Utils.castView(view, R.id.tv_project_more, "field 'mTvProjectMore'", TextView.class);
    view2131298205 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cases_more, "field 'mTvCasesMore' and method 'onClick'");
    // The activity declares this field as AppCompatTextView, so castView checks for that type
    // rather than TextView.
    target.mTvCasesMore = Utils.castView(view, R.id.tv_cases_more, "field 'mTvCasesMore'", AppCompatTextView.class);
    view2131297856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvCaseMore = Utils.findRequiredViewAsType(source, R.id.iv_case_more, "field 'mIvCaseMore'", ImageView.class);
    target.mTvCompanyNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_company_title, "field 'mTvCompanyNameTitle'", TextView.class);
    target.mTvCompanyName2 = Utils.findRequiredViewAsType(source, R.id.tv_company_name_2, "field 'mTvCompanyName2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNestScrollView = Utils.findRequiredViewAsType(source, R.id.nest_scroll_view, "field 'mNestScrollView'", NestedScrollView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.l_list, "field 'mLayout'", LinearLayout.class);
    target.mLProduceCase = Utils.findRequiredViewAsType(source, R.id.l_produce_case, "field 'mLProduceCase'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CompanyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call stops at the guard above.
    this.target = null;

    target.mIvCompanyBg = null;
    target.mIvCompanyAvatar = null;
    target.mIvCompanyLogo = null;
    target.mView02 = null;
    target.mRvProject = null;
    target.mRvCases = null;
    target.mTvCompanyName = null;
    target.mTvCompanyIntroduction = null;
    target.mTvCompanyPhone = null;
    target.mTvCompanyAddress = null;
    target.mTvCompanyWebsite = null;
    target.mTvProjectMore = null;
    target.mTvCasesMore = null;
    target.mIvCaseMore = null;
    target.mTvCompanyNameTitle = null;
    target.mTvCompanyName2 = null;
    target.mIvBack = null;
    target.mNestScrollView = null;
    target.mLayout = null;
    target.mLProduceCase = null;

    // Listeners are removed through the kept views, because the activity's fields have just been
    // set to null.
    view2131298205.setOnClickListener(null);
    view2131298205 = null;
    view2131297856.setOnClickListener(null);
    view2131297856 = null;
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
  }
}
