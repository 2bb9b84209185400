/*
 * Supplies RxPermissions for the basic-info graph. get() obtains the view from its Provider and
 * passes it to BasicsInfoModule.provideRxPermissions. No result is cached, so each get() call
 * produces a separate instance.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.BasicsInfoContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasicsInfoModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<BasicsInfoContract.View> viewProvider;

  public BasicsInfoModule_ProvideRxPermissionsFactory(
      Provider<BasicsInfoContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // The view is resolved from the provider every time, not held from construction.
    return provideRxPermissions(viewProvider.get());
  }

  public static BasicsInfoModule_ProvideRxPermissionsFactory create(
      Provider<BasicsInfoContract.View> viewProvider) {
    return new BasicsInfoModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(BasicsInfoContract.View view) {
    // A null module result is turned into NullPointerException with this message.
    return Preconditions.checkNotNull(BasicsInfoModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
