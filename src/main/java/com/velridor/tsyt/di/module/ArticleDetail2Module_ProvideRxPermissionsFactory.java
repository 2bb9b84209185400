/*
 * Supplies RxPermissions for the second article-detail graph. get() resolves the view from its
 * Provider and delegates to ArticleDetail2Module.provideRxPermissions. Nothing is cached, so each
 * get() yields a fresh instance.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ArticleDetail2Contract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleDetail2Module_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<ArticleDetail2Contract.View> viewProvider;

  public ArticleDetail2Module_ProvideRxPermissionsFactory(
      Provider<ArticleDetail2Contract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // The view is retrieved from the provider each time get() runs.
    return provideRxPermissions(viewProvider.get());
  }

  public static ArticleDetail2Module_ProvideRxPermissionsFactory create(
      Provider<ArticleDetail2Contract.View> viewProvider) {
    return new ArticleDetail2Module_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(ArticleDetail2Contract.View view) {
    // A null from the module method is rejected here with NullPointerException, because the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(ArticleDetail2Module.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
