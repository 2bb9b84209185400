/*
 * Supplies FutureProgressActivity with its presenter for Dagger. create wraps a presenter
 * provider. injectMembers takes one instance from that provider and passes it, with the activity,
 * to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.FutureProgressPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FutureProgressActivity_MembersInjector implements MembersInjector<FutureProgressActivity> {
  private final Provider<FutureProgressPresenter> mPresenterProvider;

  public FutureProgressActivity_MembersInjector(
      Provider<FutureProgressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FutureProgressActivity> create(
      Provider<FutureProgressPresenter> mPresenterProvider) {
    return new FutureProgressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FutureProgressActivity instance) {
    // Calls get() once per injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
