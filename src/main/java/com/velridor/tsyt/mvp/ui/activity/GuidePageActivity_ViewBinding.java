/*
 * Finds the guide layout's banner and enter button under the given root (by default the activity's
 * decor view) and assigns them to GuidePageActivity. A missing id or a wrong view type throws. No
 * listeners are bound here, because the activity sets the button's click handler itself. unbind
 * nulls both fields once and throws if it is called again.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortevik.library.banner.BGABanner;
import com.velridor.tsyt.R;

public class GuidePageActivity_ViewBinding implements Unbinder {
  private GuidePageActivity target;

  public GuidePageActivity_ViewBinding(GuidePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuidePageActivity_ViewBinding(GuidePageActivity target, View source) {
    this.target = target;

    target.mBGABanner = Utils.findRequiredViewAsType(source, R.id.bga_banner, "field 'mBGABanner'", BGABanner.class);
    target.mIvEnterApp = Utils.findRequiredViewAsType(source, R.id.iv_enter_app, "field 'mIvEnterApp'", ImageView.class);
  }

  @Override
  public void unbind() {
    GuidePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBGABanner = null;
    target.mIvEnterApp = null;
  }
}
