/*
 * Sets the presenter on a MyFansActivity, taking a fresh instance from the given provider on each
 * injection.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.MyFansPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFansActivity_MembersInjector implements MembersInjector<MyFansActivity> {
  private final Provider<MyFansPresenter> mPresenterProvider;

  public MyFansActivity_MembersInjector(Provider<MyFansPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyFansActivity> create(
      Provider<MyFansPresenter> mPresenterProvider) {
    return new MyFansActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyFansActivity instance) {
    // Stores the presenter through the base activity's injector, which places it in the base
    // class's presenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
