/*
 * Supplies RxPermissions for the order detail graph by taking the view from a Provider and
 * delegating to OrderDetailModule.provideRxPermissions. The constructor and create only store the
 * view provider; nothing is built until get() runs.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.OrderDetailContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<OrderDetailContract.View> viewProvider;

  public OrderDetailModule_ProvideRxPermissionsFactory(
      Provider<OrderDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // Fetches the view and builds a new instance on each call; this class itself caches nothing
    // between calls.
    return provideRxPermissions(viewProvider.get());
  }

  public static OrderDetailModule_ProvideRxPermissionsFactory create(
      Provider<OrderDetailContract.View> viewProvider) {
    return new OrderDetailModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(OrderDetailContract.View view) {
    // Throws NullPointerException with this message if the module method returns null, because the
    // binding is not declared @Nullable.
    return Preconditions.checkNotNull(OrderDetailModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
