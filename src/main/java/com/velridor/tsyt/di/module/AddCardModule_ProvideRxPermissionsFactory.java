/*
 * Supplies RxPermissions by taking the add-card view from a Provider and passing it to
 * AddCardModule.provideRxPermissions. The factory caches nothing, so each get() builds a new
 * instance. A null result from the module becomes an exception rather than being returned.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.AddCardContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddCardModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<AddCardContract.View> viewProvider;

  public AddCardModule_ProvideRxPermissionsFactory(Provider<AddCardContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // The view is looked up from the provider on every call, not captured once at construction.
    return provideRxPermissions(viewProvider.get());
  }

  public static AddCardModule_ProvideRxPermissionsFactory create(
      Provider<AddCardContract.View> viewProvider) {
    return new AddCardModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(AddCardContract.View view) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(AddCardModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
