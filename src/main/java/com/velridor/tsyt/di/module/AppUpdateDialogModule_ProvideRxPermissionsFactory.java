/*
 * Supplies RxPermissions for the app-update dialog graph. get() obtains the view from its Provider
 * and delegates to AppUpdateDialogModule.provideRxPermissions. The factory holds only the
 * provider, so each get() returns a newly built object.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.AppUpdateDialogContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppUpdateDialogModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<AppUpdateDialogContract.View> viewProvider;

  public AppUpdateDialogModule_ProvideRxPermissionsFactory(
      Provider<AppUpdateDialogContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // The view is fetched lazily on each call rather than once when the factory is created.
    return provideRxPermissions(viewProvider.get());
  }

  public static AppUpdateDialogModule_ProvideRxPermissionsFactory create(
      Provider<AppUpdateDialogContract.View> viewProvider) {
    return new AppUpdateDialogModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(AppUpdateDialogContract.View view) {
    // If the module method returns null, this throws NullPointerException with the given message
    // instead of passing null on.
    return Preconditions.checkNotNull(AppUpdateDialogModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
