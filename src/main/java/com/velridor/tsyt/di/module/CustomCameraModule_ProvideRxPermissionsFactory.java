/*
 * Supplies RxPermissions for the custom-camera screen by giving the view from viewProvider to
 * CustomCameraModule.provideRxPermissions. Nothing is cached here, so each get() builds again, and
 * single-instance behaviour depends on the wrapping provider.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.CustomCameraContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomCameraModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<CustomCameraContract.View> viewProvider;

  public CustomCameraModule_ProvideRxPermissionsFactory(
      Provider<CustomCameraContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static CustomCameraModule_ProvideRxPermissionsFactory create(
      Provider<CustomCameraContract.View> viewProvider) {
    return new CustomCameraModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(CustomCameraContract.View view) {
    // Throws NullPointerException with this message when the module method yields null.
    return Preconditions.checkNotNull(CustomCameraModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
