/*
 * Dagger factory for the reply-detail screen's RxPermissions. get() pulls the view from
 * viewProvider and hands it to the static provideRxPermissions, which calls
 * ReplyDetailModule.provideRxPermissions.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ReplyDetailContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReplyDetailModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  // Resolved on each get() call; no view or permissions object is held between calls.
  private final Provider<ReplyDetailContract.View> viewProvider;

  public ReplyDetailModule_ProvideRxPermissionsFactory(
      Provider<ReplyDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static ReplyDetailModule_ProvideRxPermissionsFactory create(
      Provider<ReplyDetailContract.View> viewProvider) {
    return new ReplyDetailModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(ReplyDetailContract.View view) {
    // Guards against a null from the module method by throwing NullPointerException with this
    // message, since the binding is not nullable.
    return Preconditions.checkNotNull(ReplyDetailModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
