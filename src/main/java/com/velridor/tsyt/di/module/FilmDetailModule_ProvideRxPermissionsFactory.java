/*
 * Supplies RxPermissions for the film-detail screen by passing the view from viewProvider to
 * FilmDetailModule.provideRxPermissions. Only the provider is kept, so every get() builds a new
 * instance unless a caching wrapper applies the @ActivityScope rule.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.FilmDetailContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilmDetailModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<FilmDetailContract.View> viewProvider;

  public FilmDetailModule_ProvideRxPermissionsFactory(
      Provider<FilmDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static FilmDetailModule_ProvideRxPermissionsFactory create(
      Provider<FilmDetailContract.View> viewProvider) {
    return new FilmDetailModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(FilmDetailContract.View view) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(FilmDetailModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
