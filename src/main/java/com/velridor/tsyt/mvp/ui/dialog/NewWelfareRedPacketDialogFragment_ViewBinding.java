/*
 * Connects a NewWelfareRedPacketDialogFragment's view fields to the views in its inflated layout
 * and routes close_iv clicks to OnClick; unbind reverses both. Every lookup is required, so a
 * layout missing any of these ids fails when binding instead of leaving a null field.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class NewWelfareRedPacketDialogFragment_ViewBinding implements Unbinder {
  private NewWelfareRedPacketDialogFragment target;

  /**
   * Kept so that unbind can remove the click listener from the close view.
   */
  private View view7f090133;

  public NewWelfareRedPacketDialogFragment_ViewBinding(
      final NewWelfareRedPacketDialogFragment target, View source) {
    this.target = target;

    View view;
    target.iv_header_from = Utils.findRequiredViewAsType(source, R.id.iv_header_from, "field 'iv_header_from'", ImageView.class);
    target.tv_red_packet_from = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_from, "field 'tv_red_packet_from'", TextView.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.iv_open_red_packet = Utils.findRequiredViewAsType(source, R.id.iv_open_red_packet, "field 'iv_open_red_packet'", ImageView.class);
    target.tv_red_tips = Utils.findRequiredViewAsType(source, R.id.tv_red_tips, "field 'tv_red_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'close_iv' and method 'OnClick'");
    target.close_iv = Utils.castView(view, R.id.close_iv, "field 'close_iv'", ImageView.class);
    view7f090133 = view;
    // DebouncingOnClickListener drops near-simultaneous repeat clicks, then forwards the click to
    // the fragment's OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.iv_red_packet_top, "field 'imageView1'", ImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.bg_red_packet_bottom, "field 'imageView2'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewWelfareRedPacketDialogFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_header_from = null;
    target.tv_red_packet_from = null;
    target.tv_subtitle = null;
    target.iv_open_red_packet = null;
    target.tv_red_tips = null;
    target.close_iv = null;
    target.imageView1 = null;
    target.imageView2 = null;

    // Removing the listener drops its hold on the fragment, so the close view can no longer call
    // back into it.
    view7f090133.setOnClickListener(null);
    view7f090133 = null;
  }
}
