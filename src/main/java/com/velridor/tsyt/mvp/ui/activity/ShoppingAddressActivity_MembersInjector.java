/*
 * Injects a ShoppingAddressActivity by taking a presenter from the provider and handing it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's presenter.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.ShoppingAddressPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingAddressActivity_MembersInjector implements MembersInjector<ShoppingAddressActivity> {
  private final Provider<ShoppingAddressPresenter> mPresenterProvider;

  public ShoppingAddressActivity_MembersInjector(Provider<ShoppingAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShoppingAddressActivity> create(
      Provider<ShoppingAddressPresenter> mPresenterProvider) {
    return new ShoppingAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShoppingAddressActivity instance) {
    // The provider is asked again on every injection, so each call may supply a different
    // presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
