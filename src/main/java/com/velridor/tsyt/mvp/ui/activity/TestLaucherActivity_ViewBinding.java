/*
 * Binds the launch screen's single ImageView to mIvLauncher, searching the decor view when built
 * from the activity alone and throwing if the view is missing or is not an ImageView. unbind
 * releases both the activity and that field.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class TestLaucherActivity_ViewBinding implements Unbinder {
  private TestLaucherActivity target;

  public TestLaucherActivity_ViewBinding(TestLaucherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestLaucherActivity_ViewBinding(TestLaucherActivity target, View source) {
    this.target = target;

    target.mIvLauncher = Utils.findRequiredViewAsType(source, R.id.iv_launcher, "field 'mIvLauncher'", ImageView.class);
  }

  @Override
  public void unbind() {
    TestLaucherActivity target = this.target;
    // A second unbind call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLauncher = null;
  }
}
