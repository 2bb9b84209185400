/*
 * Supplies a RealNameCertifyActivity with its presenter. create wraps a presenter provider, and
 * injectMembers asks that provider for an instance on each call and hands it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.RealNameCertifyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameCertifyActivity_MembersInjector implements MembersInjector<RealNameCertifyActivity> {
  private final Provider<RealNameCertifyPresenter> mPresenterProvider;

  public RealNameCertifyActivity_MembersInjector(
      Provider<RealNameCertifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RealNameCertifyActivity> create(
      Provider<RealNameCertifyPresenter> mPresenterProvider) {
    return new RealNameCertifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RealNameCertifyActivity instance) {
    // Whether get returns a fresh or a shared presenter depends on how the provider was bound, not
    // on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
