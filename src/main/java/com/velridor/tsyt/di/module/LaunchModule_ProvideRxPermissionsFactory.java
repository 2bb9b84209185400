/*
 * Supplies RxPermissions for a component by pulling the view from its provider and passing it to
 * LaunchModule.provideRxPermissions.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.LaunchContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LaunchModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * The view is fetched on every get(), so it only has to be resolvable when permissions are first
   * requested.
   */
  private final Provider<LaunchContract.View> viewProvider;

  public LaunchModule_ProvideRxPermissionsFactory(Provider<LaunchContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static LaunchModule_ProvideRxPermissionsFactory create(
      Provider<LaunchContract.View> viewProvider) {
    return new LaunchModule_ProvideRxPermissionsFactory(viewProvider);
  }

  /**
   * Adds a null check that throws NullPointerException with the message below; nothing is cached
   * here, so each call builds a new instance.
   */
  public static RxPermissions provideRxPermissions(LaunchContract.View view) {
    return Preconditions.checkNotNull(
        LaunchModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
