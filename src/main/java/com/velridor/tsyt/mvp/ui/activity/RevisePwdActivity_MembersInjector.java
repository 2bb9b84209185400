/*
 * Gives a RevisePwdActivity its presenter. injectMembers takes a presenter from the provider on
 * each call and passes it to the base activity's injector. The static create method builds the
 * same object as the constructor.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.RevisePwdPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevisePwdActivity_MembersInjector implements MembersInjector<RevisePwdActivity> {
  private final Provider<RevisePwdPresenter> mPresenterProvider;

  public RevisePwdActivity_MembersInjector(Provider<RevisePwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RevisePwdActivity> create(
      Provider<RevisePwdPresenter> mPresenterProvider) {
    return new RevisePwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RevisePwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
