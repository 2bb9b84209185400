/*
 * Supplies RxPermissions for the article-detail graph. get() pulls the view from its Provider and
 * delegates to ArticleDetailModule.provideRxPermissions. The factory keeps no instance, so every
 * get() creates a new one.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ArticleDetailContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleDetailModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<ArticleDetailContract.View> viewProvider;

  public ArticleDetailModule_ProvideRxPermissionsFactory(
      Provider<ArticleDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // The provider is consulted on each call rather than at construction.
    return provideRxPermissions(viewProvider.get());
  }

  public static ArticleDetailModule_ProvideRxPermissionsFactory create(
      Provider<ArticleDetailContract.View> viewProvider) {
    return new ArticleDetailModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(ArticleDetailContract.View view) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(ArticleDetailModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
