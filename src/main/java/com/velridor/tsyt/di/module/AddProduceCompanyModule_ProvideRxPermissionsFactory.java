/*
 * Builds RxPermissions for the add-produce-company graph. get() resolves the view through its
 * Provider and delegates to AddProduceCompanyModule.provideRxPermissions. No instance is stored
 * here, so every get() call yields a fresh object.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.AddProduceCompanyContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddProduceCompanyModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<AddProduceCompanyContract.View> viewProvider;

  public AddProduceCompanyModule_ProvideRxPermissionsFactory(
      Provider<AddProduceCompanyContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // Resolving the provider inside get() means the view is only requested when RxPermissions is
    // actually needed.
    return provideRxPermissions(viewProvider.get());
  }

  public static AddProduceCompanyModule_ProvideRxPermissionsFactory create(
      Provider<AddProduceCompanyContract.View> viewProvider) {
    return new AddProduceCompanyModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(AddProduceCompanyContract.View view) {
    // A null from the module method fails fast here with NullPointerException, because the binding
    // is not marked @Nullable.
    return Preconditions.checkNotNull(AddProduceCompanyModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
