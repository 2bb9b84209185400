/*
 * Fills the cover image field of a grid-image holder from its item view and clears it again on
 * unbind. The constructor finds the required image view by id and casts it. Unbind can run only
 * once: a second call finds no target and throws.
 */
package com.velridor.tsyt.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class ArticleAdapter$ImageAdapter$ImageHolder_ViewBinding implements Unbinder {
  private ArticleAdapter.ImageAdapter.ImageHolder target;

  @UiThread
  public ArticleAdapter$ImageAdapter$ImageHolder_ViewBinding(ArticleAdapter.ImageAdapter.ImageHolder target,
      View source) {
    this.target = target;

    target.mCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mCover'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleAdapter.ImageAdapter.ImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCover = null;
  }
}
