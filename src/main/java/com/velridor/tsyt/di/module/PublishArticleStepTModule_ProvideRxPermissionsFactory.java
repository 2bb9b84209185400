/*
 * Dagger factory for the step-T article screen's RxPermissions. Each get() fetches the view from
 * viewProvider and forwards it to the static provideRxPermissions, which wraps
 * PublishArticleStepTModule.provideRxPermissions.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.PublishArticleStepTContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublishArticleStepTModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  // Queried anew on every get(); the factory caches nothing itself.
  private final Provider<PublishArticleStepTContract.View> viewProvider;

  public PublishArticleStepTModule_ProvideRxPermissionsFactory(
      Provider<PublishArticleStepTContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static PublishArticleStepTModule_ProvideRxPermissionsFactory create(
      Provider<PublishArticleStepTContract.View> viewProvider) {
    return new PublishArticleStepTModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(PublishArticleStepTContract.View view) {
    // A null result from the module method fails here with a NullPointerException carrying this
    // message, because the binding is not declared nullable.
    return Preconditions.checkNotNull(PublishArticleStepTModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
