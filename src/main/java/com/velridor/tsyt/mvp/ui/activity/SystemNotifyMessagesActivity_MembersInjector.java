/*
 * Dagger members injector for SystemNotifyMessagesActivity. create wraps a presenter provider, and
 * injectMembers takes a presenter from it and stores it through the base-activity injector, which
 * sets the instance's presenter field.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.SystemNotifyMessagesPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemNotifyMessagesActivity_MembersInjector implements MembersInjector<SystemNotifyMessagesActivity> {
  private final Provider<SystemNotifyMessagesPresenter> mPresenterProvider;

  public SystemNotifyMessagesActivity_MembersInjector(
      Provider<SystemNotifyMessagesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SystemNotifyMessagesActivity> create(
      Provider<SystemNotifyMessagesPresenter> mPresenterProvider) {
    return new SystemNotifyMessagesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SystemNotifyMessagesActivity instance) {
    // get is called once per injection; whether this yields a new or shared presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
