/*
 * Supplies an RxPermissions for the certify screen: get() takes the current CertifyContract.View
 * from viewProvider and passes it to CertifyModule.provideRxPermissions. The factory keeps nothing
 * but the provider, so every get() builds a new instance.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.CertifyContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CertifyModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<CertifyContract.View> viewProvider;

  public CertifyModule_ProvideRxPermissionsFactory(Provider<CertifyContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static CertifyModule_ProvideRxPermissionsFactory create(
      Provider<CertifyContract.View> viewProvider) {
    return new CertifyModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(CertifyContract.View view) {
    // A null from the module method becomes a NullPointerException with this message, so it is
    // never injected.
    return Preconditions.checkNotNull(CertifyModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
