/*
 * Dagger factory supplying RxPermissions for the SearchFilmContract view. get() fetches the view
 * from viewProvider and passes it to the static provideRxPermissions, which delegates to
 * SearchFilmNewsModule.provideRxPermissions.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.SearchFilmContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFilmNewsModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  // Queried afresh on every get(); nothing is cached in this factory.
  private final Provider<SearchFilmContract.View> viewProvider;

  public SearchFilmNewsModule_ProvideRxPermissionsFactory(
      Provider<SearchFilmContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static SearchFilmNewsModule_ProvideRxPermissionsFactory create(
      Provider<SearchFilmContract.View> viewProvider) {
    return new SearchFilmNewsModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(SearchFilmContract.View view) {
    // Throws NullPointerException with this message if the module method returns null, because the
    // binding is not marked nullable.
    return Preconditions.checkNotNull(SearchFilmNewsModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
