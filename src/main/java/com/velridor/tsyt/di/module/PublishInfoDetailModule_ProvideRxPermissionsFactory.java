/*
 * Dagger factory that yields the info-detail screen's RxPermissions. get() resolves the view
 * through viewProvider and delegates to the static provideRxPermissions, which calls
 * PublishInfoDetailModule.provideRxPermissions and null-checks its result.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.PublishInfoDetailContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublishInfoDetailModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  // Looked up on each get() call rather than stored as a view, so no view is fetched until an
  // instance is actually requested.
  private final Provider<PublishInfoDetailContract.View> viewProvider;

  public PublishInfoDetailModule_ProvideRxPermissionsFactory(
      Provider<PublishInfoDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static PublishInfoDetailModule_ProvideRxPermissionsFactory create(
      Provider<PublishInfoDetailContract.View> viewProvider) {
    return new PublishInfoDetailModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(PublishInfoDetailContract.View view) {
    // Fails fast with a NullPointerException and this message if the module returns null.
    return Preconditions.checkNotNull(PublishInfoDetailModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
