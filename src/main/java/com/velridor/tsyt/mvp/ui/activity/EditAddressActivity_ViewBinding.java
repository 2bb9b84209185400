/*
 * Binds EditAddressActivity's views and click handling. The constructor finds each required view
 * in the source tree, casts it into the matching activity field, and routes taps on the back,
 * save, region and delete views to the activity's single onClick. It keeps those four clickable
 * views so that unbind can detach their listeners and null every bound field. Unbind works only
 * once per binding.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  private EditAddressActivity target;

  private View tvRightOpoView;
  private View tvChooseAreasView;
  private View tvDeleteItemView;
  private View ivBackView;

  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    // Uses the window's decor view as the search root, so every required view must be inside the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mIvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_opo, "field 'mTvRightOpo' and method 'onClick'");
    target.mTvRightOpo = Utils.castView(view, R.id.tv_right_opo, "field 'mTvRightOpo'", TextView.class);
    tvRightOpoView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding to onClick, which
    // limits duplicate saves or deletes from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_areas, "field 'mTvChooseAreas' and method 'onClick'");
    target.mTvChooseAreas = Utils.castView(view, R.id.tv_choose_areas, "field 'mTvChooseAreas'", TextView.class);
    tvChooseAreasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'mEtPhoneNum'", EditText.class);
    target.mTvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'mTvAddressDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_item, "field 'mTvDeleteItem' and method 'onClick'");
    target.mTvDeleteItem = Utils.castView(view, R.id.tv_delete_item, "field 'mTvDeleteItem'", TextView.class);
    tvDeleteItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSwChoice = Utils.findRequiredViewAsType(source, R.id.sw_choice, "field 'mSwChoice'", SwitchCompat.class);
    // The back icon has no field; it is looked up only to attach the click listener.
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
    EditAddressActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of touching the
    // nulled fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTitle = null;
    target.mTvRightOpo = null;
    target.mTvChooseAreas = null;
    target.mEtName = null;
    target.mEtPhoneNum = null;
    target.mTvAddressDetail = null;
    target.mTvDeleteItem = null;
    target.mSwChoice = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that point back at the activity.
    tvRightOpoView.setOnClickListener(null);
    tvRightOpoView = null;
    tvChooseAreasView.setOnClickListener(null);
    tvChooseAreasView = null;
    tvDeleteItemView.setOnClickListener(null);
    tvDeleteItemView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
