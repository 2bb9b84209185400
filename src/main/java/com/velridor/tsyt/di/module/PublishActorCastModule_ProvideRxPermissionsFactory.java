/*
 * Supplies RxPermissions for the actor cast publishing graph by reading the view from a Provider
 * and delegating to PublishActorCastModule.provideRxPermissions. Creating the factory only stores
 * that provider, so the view is not requested before get() is called.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.PublishActorCastContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublishActorCastModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<PublishActorCastContract.View> viewProvider;

  public PublishActorCastModule_ProvideRxPermissionsFactory(
      Provider<PublishActorCastContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // Requests the view and builds a new instance on every call; no earlier result is cached in
    // this class.
    return provideRxPermissions(viewProvider.get());
  }

  public static PublishActorCastModule_ProvideRxPermissionsFactory create(
      Provider<PublishActorCastContract.View> viewProvider) {
    return new PublishActorCastModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(PublishActorCastContract.View view) {
    // A null return from the module method raises NullPointerException with this message, since
    // the binding is not declared @Nullable.
    return Preconditions.checkNotNull(PublishActorCastModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
