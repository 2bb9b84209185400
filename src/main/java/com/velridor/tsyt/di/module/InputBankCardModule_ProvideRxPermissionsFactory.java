/*
 * Supplies RxPermissions for a component by pulling the view from its provider and passing it to
 * InputBankCardModule.provideRxPermissions.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.InputBankCardContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InputBankCardModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * The view is fetched on every get(), not at construction, so it only has to be resolvable when
   * permissions are first requested.
   */
  private final Provider<InputBankCardContract.View> viewProvider;

  public InputBankCardModule_ProvideRxPermissionsFactory(
      Provider<InputBankCardContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static InputBankCardModule_ProvideRxPermissionsFactory create(
      Provider<InputBankCardContract.View> viewProvider) {
    return new InputBankCardModule_ProvideRxPermissionsFactory(viewProvider);
  }

  /**
   * Wraps the module call in a null check that throws NullPointerException with the message below;
   * nothing is cached here, so each call builds a new instance.
   */
  public static RxPermissions provideRxPermissions(InputBankCardContract.View view) {
    return Preconditions.checkNotNull(
        InputBankCardModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
