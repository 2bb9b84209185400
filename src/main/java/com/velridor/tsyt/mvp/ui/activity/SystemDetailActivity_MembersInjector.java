/*
 * Dagger uses this to give a SystemDetailActivity its presenter. The provider is stored at
 * construction. On each injectMembers call, one SystemDetailPresenter is taken from it and set
 * through the base activity's presenter setter.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.SystemDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemDetailActivity_MembersInjector implements MembersInjector<SystemDetailActivity> {
  private final Provider<SystemDetailPresenter> mPresenterProvider;

  public SystemDetailActivity_MembersInjector(Provider<SystemDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SystemDetailActivity> create(
      Provider<SystemDetailPresenter> mPresenterProvider) {
    return new SystemDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SystemDetailActivity instance) {
    // The provider is asked when injection runs, not when the injector is built, so the provider's
    // scoping decides which presenter instance arrives.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
