/*
 * Dagger factory that produces RxPermissions: it takes the view from its provider, passes it to
 * UploadContractModule.provideRxPermissions and rejects a null result. The static create and
 * provideRxPermissions methods let generated component code use it with or without an instance.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.UploadContractContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadContractModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Supplies the view on demand. The provider is held instead of the view itself so that
   * resolution waits until get is called.
   */
  private final Provider<UploadContractContract.View> viewProvider;

  public UploadContractModule_ProvideRxPermissionsFactory(
      Provider<UploadContractContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // Asks for the view on every call, so each get builds a fresh RxPermissions unless an outer
    // scoped wrapper caches it.
    return provideRxPermissions(viewProvider.get());
  }

  public static UploadContractModule_ProvideRxPermissionsFactory create(
      Provider<UploadContractContract.View> viewProvider) {
    return new UploadContractModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(UploadContractContract.View view) {
    // If the module method returns null, this throws NullPointerException with this message,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(UploadContractModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
