/*
 * Supplies RxPermissions to Dagger for the article-publishing screen. get() asks the injected
 * provider for the current view and passes it to the static provideRxPermissions, which callers
 * can also use directly with a view already in hand.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.PublishArticleContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublishArticleModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<PublishArticleContract.View> viewProvider;

  public PublishArticleModule_ProvideRxPermissionsFactory(
      Provider<PublishArticleContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static PublishArticleModule_ProvideRxPermissionsFactory create(
      Provider<PublishArticleContract.View> viewProvider) {
    return new PublishArticleModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(PublishArticleContract.View view) {
    // The module method's result is null-checked here, so an injection site never receives null; a
    // null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(PublishArticleModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
