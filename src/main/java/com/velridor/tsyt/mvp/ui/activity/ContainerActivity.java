/*
 * Hosts a MessageFragment inside the activity_container layout and switches the status bar to
 * light icons. No dependencies are injected into it.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.os.Bundle;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.mvp.ui.fragment.MessageFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

public class ContainerActivity extends MvpActivity {
  @Override
  public boolean useFragment() {
    return true;
  }

  @Override
  protected void initImmersionBar() {
    super.initImmersionBar();
    ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init();
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // Adds the fragment only on first creation, because after recreation the fragment manager
    // restores the earlier one and a second add would duplicate it.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.frameLayout, new MessageFragment()).commit();
    }
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_container;
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {

  }
}
