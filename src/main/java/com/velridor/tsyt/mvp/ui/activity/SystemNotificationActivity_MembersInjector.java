/*
 * Dagger members injector for SystemNotificationActivity. create wraps a presenter provider, and
 * injectMembers takes a presenter from it and stores it through the base-activity injector, which
 * sets the instance's presenter field.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.SystemNotificationPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemNotificationActivity_MembersInjector implements MembersInjector<SystemNotificationActivity> {
  private final Provider<SystemNotificationPresenter> mPresenterProvider;

  public SystemNotificationActivity_MembersInjector(
      Provider<SystemNotificationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SystemNotificationActivity> create(
      Provider<SystemNotificationPresenter> mPresenterProvider) {
    return new SystemNotificationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SystemNotificationActivity instance) {
    // get is called once per injection; whether this yields a new or shared presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
