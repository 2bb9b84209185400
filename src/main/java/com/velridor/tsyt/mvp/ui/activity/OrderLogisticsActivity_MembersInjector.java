/*
 * Supplies the injected presenter to an OrderLogisticsActivity. The Dagger component creates one
 * injector with a presenter provider, and each injectMembers call takes a presenter from that
 * provider and stores it in the activity's mPresenter field through the base activity's injector.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.OrderLogisticsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderLogisticsActivity_MembersInjector implements MembersInjector<OrderLogisticsActivity> {
  private final Provider<OrderLogisticsPresenter> mPresenterProvider;

  public OrderLogisticsActivity_MembersInjector(Provider<OrderLogisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * A static factory that just wraps the provider; the component uses it instead of the
   * constructor.
   */
  public static MembersInjector<OrderLogisticsActivity> create(
      Provider<OrderLogisticsPresenter> mPresenterProvider) {
    return new OrderLogisticsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderLogisticsActivity instance) {
    // Whether each call receives a new presenter or a shared one depends on the scope of the
    // provider passed in.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
