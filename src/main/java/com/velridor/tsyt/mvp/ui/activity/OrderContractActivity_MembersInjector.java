/*
 * Gives an OrderContractActivity its presenter. create wraps a provider in an injector, and
 * injectMembers runs during setupActivityComponent's inject, takes one presenter from the provider
 * and stores it through the base activity's setter.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.OrderContractPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderContractActivity_MembersInjector
    implements MembersInjector<OrderContractActivity> {
  private final Provider<OrderContractPresenter> mPresenterProvider;

  public OrderContractActivity_MembersInjector(
      Provider<OrderContractPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderContractActivity> create(
      Provider<OrderContractPresenter> mPresenterProvider) {
    return new OrderContractActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderContractActivity instance) {
    // A fresh get() on each call leaves presenter sharing up to the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
