/*
 * Supplies RxPermissions for the country-list screen by handing the view from viewProvider to
 * ChooseCountryListModule.provideRxPermissions. Only the provider is stored, so every get()
 * resolves the view and builds again. The one-per-activity rule of @ActivityScope has to come from
 * whatever wraps this factory.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ChooseCountryListContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseCountryListModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<ChooseCountryListContract.View> viewProvider;

  public ChooseCountryListModule_ProvideRxPermissionsFactory(
      Provider<ChooseCountryListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static ChooseCountryListModule_ProvideRxPermissionsFactory create(
      Provider<ChooseCountryListContract.View> viewProvider) {
    return new ChooseCountryListModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(ChooseCountryListContract.View view) {
    // Turns a null from the module method into a NullPointerException with this message.
    return Preconditions.checkNotNull(ChooseCountryListModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
