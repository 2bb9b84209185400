/*
 * Supplies the activity's presenter during injection. injectMembers takes a MyFousPresenter from
 * the held provider and stores it through the base activity's presenter injector, so mPresenter is
 * set once inject(this) runs in setupActivityComponent.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.MyFousPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFousActivity_MembersInjector implements MembersInjector<MyFousActivity> {
  private final Provider<MyFousPresenter> mPresenterProvider;

  public MyFousActivity_MembersInjector(Provider<MyFousPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyFousActivity> create(
      Provider<MyFousPresenter> mPresenterProvider) {
    return new MyFousActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyFousActivity instance) {
    // A presenter is obtained from the provider on every injectMembers call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
