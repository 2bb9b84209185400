/*
 * Supplies RxPermissions for a component by pulling the view from its provider and passing it to
 * MainModule.provideRxPermissions.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.MainContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * The view is fetched on every get(), so it only has to be resolvable when permissions are first
   * requested.
   */
  private final Provider<MainContract.View> viewProvider;

  public MainModule_ProvideRxPermissionsFactory(Provider<MainContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static MainModule_ProvideRxPermissionsFactory create(
      Provider<MainContract.View> viewProvider) {
    return new MainModule_ProvideRxPermissionsFactory(viewProvider);
  }

  /**
   * Adds a null check that throws NullPointerException with the message below; nothing is cached
   * here, so each call builds a new instance.
   */
  public static RxPermissions provideRxPermissions(MainContract.View view) {
    return Preconditions.checkNotNull(
        MainModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
