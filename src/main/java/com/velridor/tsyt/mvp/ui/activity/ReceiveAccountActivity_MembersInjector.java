/*
 * Supplies a ReceiveAccountActivity with its presenter. create wraps a presenter provider, and
 * injectMembers asks that provider for an instance on each call and hands it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.ReceiveAccountPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiveAccountActivity_MembersInjector implements MembersInjector<ReceiveAccountActivity> {
  private final Provider<ReceiveAccountPresenter> mPresenterProvider;

  public ReceiveAccountActivity_MembersInjector(
      Provider<ReceiveAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReceiveAccountActivity> create(
      Provider<ReceiveAccountPresenter> mPresenterProvider) {
    return new ReceiveAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReceiveAccountActivity instance) {
    // Whether get returns a fresh or a shared presenter depends on how the provider was bound, not
    // on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
