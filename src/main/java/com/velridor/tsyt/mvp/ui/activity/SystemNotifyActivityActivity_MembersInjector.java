/*
 * Dagger members injector for SystemNotifyActivityActivity. create wraps a presenter provider, and
 * injectMembers takes a presenter from it and stores it through the base-activity injector, which
 * sets the instance's presenter field.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.SystemNotifyActivityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemNotifyActivityActivity_MembersInjector implements MembersInjector<SystemNotifyActivityActivity> {
  private final Provider<SystemNotifyActivityPresenter> mPresenterProvider;

  public SystemNotifyActivityActivity_MembersInjector(
      Provider<SystemNotifyActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SystemNotifyActivityActivity> create(
      Provider<SystemNotifyActivityPresenter> mPresenterProvider) {
    return new SystemNotifyActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SystemNotifyActivityActivity instance) {
    // get is called once per injection; whether this yields a new or shared presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
