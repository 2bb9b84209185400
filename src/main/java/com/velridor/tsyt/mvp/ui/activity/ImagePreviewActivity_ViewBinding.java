/*
 * Binds the preview layout's back button, banner and two counter text views to
 * ImagePreviewActivity. Clicks on the back button and on the download icon go to the activity's
 * onClick. Every lookup is required, so a missing id or a wrong view type throws during
 * construction. unbind clears the fields and both listeners, and only once.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortevik.library.banner.BGABanner;
import com.velridor.tsyt.R;

public class ImagePreviewActivity_ViewBinding implements Unbinder {
  private ImagePreviewActivity target;

  private View view7f09029c;

  /**
   * The download icon has no field on the activity. This reference is the binding's only handle on
   * it and is needed to detach its listener.
   */
  private View view7f0902c9;

  public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImagePreviewActivity_ViewBinding(final ImagePreviewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f09029c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBGABanner = Utils.findRequiredViewAsType(source, R.id.bga_banner, "field 'mBGABanner'", BGABanner.class);
    target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'mTvTotalNum'", TextView.class);
    target.mTvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'mTvCurrent'", TextView.class);
    // The download icon is looked up only for its click handler, so no cast or field assignment
    // follows.
    view = Utils.findRequiredView(source, R.id.iv_down_load, "method 'onClick'");
    view7f0902c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImagePreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw at the check above.
    this.target = null;

    target.mIvBack = null;
    target.mBGABanner = null;
    target.mTvTotalNum = null;
    target.mTvCurrent = null;

    view7f09029c.setOnClickListener(null);
    view7f09029c = null;
    view7f0902c9.setOnClickListener(null);
    view7f0902c9 = null;
  }
}
