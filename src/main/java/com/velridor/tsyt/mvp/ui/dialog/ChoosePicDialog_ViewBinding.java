/*
 * Wires ChoosePicDialog's four option views by looking each one up by id in the inflated content.
 * It stores the preview view in the dialog's field and routes clicks on all four to the dialog's
 * onClick through debouncing listeners. The found views are kept in fields so that unbind can
 * detach their listeners. unbind works only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class ChoosePicDialog_ViewBinding implements Unbinder {
  private ChoosePicDialog target;

  private View viewPreviewBigImage;

  private View viewCancel;

  private View viewOpenAlbum;

  private View viewOpenCamera;

  public ChoosePicDialog_ViewBinding(final ChoosePicDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the field and method named in its message, if the id is
    // absent, so the layout must contain all four ids.
    view = Utils.findRequiredView(source, R.id.tv_preview_big_image, "field 'mTvPreviewBigImage' and method 'onClick'");
    target.mTvPreviewBigImage = Utils.castView(view, R.id.tv_preview_big_image, "field 'mTvPreviewBigImage'", AppCompatTextView.class);
    viewPreviewBigImage = view;
    // The debouncing listener filters rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_album, "method 'onClick'");
    viewOpenAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_camera, "method 'onClick'");
    viewOpenCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChoosePicDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a repeated unbind fail the null check
    // above.
    this.target = null;

    target.mTvPreviewBigImage = null;

    // Removing each listener drops the anonymous listener objects, and with them their reference
    // to target.
    viewPreviewBigImage.setOnClickListener(null);
    viewPreviewBigImage = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewOpenAlbum.setOnClickListener(null);
    viewOpenAlbum = null;
    viewOpenCamera.setOnClickListener(null);
    viewOpenCamera = null;
  }
}
