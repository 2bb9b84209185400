/*
 * Supplies RxPermissions for the company-certify screen by giving the view from viewProvider to
 * CompanyCertifyModule.provideRxPermissions. The factory holds only the provider and caches
 * nothing, so every get() builds a new instance unless something around it adds the @FragmentScope
 * caching.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.CompanyCertifyContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyCertifyModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<CompanyCertifyContract.View> viewProvider;

  public CompanyCertifyModule_ProvideRxPermissionsFactory(
      Provider<CompanyCertifyContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static CompanyCertifyModule_ProvideRxPermissionsFactory create(
      Provider<CompanyCertifyContract.View> viewProvider) {
    return new CompanyCertifyModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(CompanyCertifyContract.View view) {
    // Fails with a NullPointerException carrying this message when the module method returns null.
    return Preconditions.checkNotNull(CompanyCertifyModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
