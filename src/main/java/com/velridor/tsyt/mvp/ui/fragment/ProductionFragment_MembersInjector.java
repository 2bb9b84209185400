/*
 * Injects the presenter into a ProductionFragment. injectMembers takes one instance from the
 * Provider and passes it to BaseFragment_MembersInjector.injectMPresenter, which stores it on the
 * fragment.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.ProductionPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductionFragment_MembersInjector implements MembersInjector<ProductionFragment> {
  private final Provider<ProductionPresenter> mPresenterProvider;

  public ProductionFragment_MembersInjector(Provider<ProductionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equal to the constructor. It keeps the Provider and does not call it until
   * injection.
   */
  public static MembersInjector<ProductionFragment> create(
      Provider<ProductionPresenter> mPresenterProvider) {
    return new ProductionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
