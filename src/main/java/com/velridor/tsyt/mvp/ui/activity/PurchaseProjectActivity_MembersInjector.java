/*
 * Supplies PurchaseProjectActivity with its presenter. The constructor or create keeps a Provider,
 * and injectMembers takes a PurchaseProjectPresenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.PurchaseProjectPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class PurchaseProjectActivity_MembersInjector implements MembersInjector<PurchaseProjectActivity> {
  private final Provider<PurchaseProjectPresenter> mPresenterProvider;

  public PurchaseProjectActivity_MembersInjector(
      Provider<PurchaseProjectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurchaseProjectActivity> create(
      Provider<PurchaseProjectPresenter> mPresenterProvider) {
    return new PurchaseProjectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PurchaseProjectActivity instance) {
    // Calls get() on each injection; whether that returns a new or a shared presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
