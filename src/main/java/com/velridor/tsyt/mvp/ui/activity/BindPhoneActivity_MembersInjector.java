/*
 * Gives a BindPhoneActivity its BindPhonePresenter. The provider is kept for the injector's
 * lifetime, and each injectMembers call takes one presenter from it and passes it, with the
 * activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.BindPhonePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {
  private final Provider<BindPhonePresenter> mPresenterProvider;

  public BindPhoneActivity_MembersInjector(Provider<BindPhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(
      Provider<BindPhonePresenter> mPresenterProvider) {
    return new BindPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    // A fresh get() is made on each call, so repeated injections each go back to the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
