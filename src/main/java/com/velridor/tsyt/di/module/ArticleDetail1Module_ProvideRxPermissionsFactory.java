/*
 * Supplies RxPermissions for the first article-detail graph. get() resolves the view through its
 * Provider and calls ArticleDetail1Module.provideRxPermissions. The factory stores no result, so
 * each get() builds a new instance.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ArticleDetail1Contract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleDetail1Module_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<ArticleDetail1Contract.View> viewProvider;

  public ArticleDetail1Module_ProvideRxPermissionsFactory(
      Provider<ArticleDetail1Contract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // The provider is asked for the view on every call.
    return provideRxPermissions(viewProvider.get());
  }

  public static ArticleDetail1Module_ProvideRxPermissionsFactory create(
      Provider<ArticleDetail1Contract.View> viewProvider) {
    return new ArticleDetail1Module_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(ArticleDetail1Contract.View view) {
    // Preconditions.checkNotNull turns a null module result into NullPointerException with this
    // message.
    return Preconditions.checkNotNull(ArticleDetail1Module.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
