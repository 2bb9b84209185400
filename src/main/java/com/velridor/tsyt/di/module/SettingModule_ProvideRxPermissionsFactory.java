/*
 * Dagger factory for the settings screen's RxPermissions. get() resolves the view via viewProvider
 * and forwards it to the static provideRxPermissions, which wraps
 * SettingModule.provideRxPermissions.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.SettingContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  // Resolved on each get(); the factory stores only this provider.
  private final Provider<SettingContract.View> viewProvider;

  public SettingModule_ProvideRxPermissionsFactory(Provider<SettingContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static SettingModule_ProvideRxPermissionsFactory create(
      Provider<SettingContract.View> viewProvider) {
    return new SettingModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(SettingContract.View view) {
    // A null from the module method ends here as a NullPointerException with this message.
    return Preconditions.checkNotNull(SettingModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
