/*
 * Binds RedPacketDetailActivity's seven text and image fields and wires two views to its OnClick
 * handler, then reverses both in unbind. The one-argument constructor searches under the window's
 * decor view.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class RedPacketDetailActivity_ViewBinding implements Unbinder {
  private RedPacketDetailActivity target;

  private View ivBackView;

  private View tvCheckRecordView;

  public RedPacketDetailActivity_ViewBinding(RedPacketDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedPacketDetailActivity_ViewBinding(final RedPacketDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, so layout
    // mismatches fail when binding rather than on first use.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_header_from = Utils.findRequiredViewAsType(source, R.id.iv_header_from, "field 'iv_header_from'", ImageView.class);
    target.tv_red_packet_from = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_from, "field 'tv_red_packet_from'", TextView.class);
    target.tv_subhead = Utils.findRequiredViewAsType(source, R.id.tv_subhead, "field 'tv_subhead'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    // The back button and the record link have no fields on the target, so their views are held
    // here for unbind to detach.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    ivBackView = view;
    // Both listeners forward the clicked view itself, which OnClick tells apart by id. Debouncing
    // ignores clicks in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_record, "method 'OnClick'");
    tvCheckRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedPacketDetailActivity target = this.target;
    // Clearing target first makes any second unbind fail fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_header_from = null;
    target.tv_red_packet_from = null;
    target.tv_subhead = null;
    target.tv_money = null;
    target.tv_unit = null;
    target.tv_tip = null;

    // Listeners are removed so the detached views no longer call into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCheckRecordView.setOnClickListener(null);
    tvCheckRecordView = null;
  }
}
