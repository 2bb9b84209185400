/*
 * Supplies RxPermissions for the AgentJsWeb graph. get() pulls the view from its Provider and
 * hands it to AgentJsWebModule.provideRxPermissions. Nothing is cached here, so repeated get()
 * calls produce separate instances.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.AgentJsWebContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgentJsWebModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<AgentJsWebContract.View> viewProvider;

  public AgentJsWebModule_ProvideRxPermissionsFactory(
      Provider<AgentJsWebContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // The provider is queried on every call, so the current view binding is used each time.
    return provideRxPermissions(viewProvider.get());
  }

  public static AgentJsWebModule_ProvideRxPermissionsFactory create(
      Provider<AgentJsWebContract.View> viewProvider) {
    return new AgentJsWebModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(AgentJsWebContract.View view) {
    // checkNotNull throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(AgentJsWebModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
