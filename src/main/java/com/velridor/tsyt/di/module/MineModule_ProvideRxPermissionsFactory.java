/*
 * Supplies RxPermissions for a component by pulling the view from its provider and passing it to
 * MineModule.provideRxPermissions.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.MineContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * The view is fetched on every get(), so it only has to be resolvable when permissions are first
   * requested.
   */
  private final Provider<MineContract.View> viewProvider;

  public MineModule_ProvideRxPermissionsFactory(Provider<MineContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static MineModule_ProvideRxPermissionsFactory create(
      Provider<MineContract.View> viewProvider) {
    return new MineModule_ProvideRxPermissionsFactory(viewProvider);
  }

  /**
   * Adds a null check that throws NullPointerException with the message below; nothing is cached
   * here, so each call builds a new instance.
   */
  public static RxPermissions provideRxPermissions(MineContract.View view) {
    return Preconditions.checkNotNull(
        MineModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
