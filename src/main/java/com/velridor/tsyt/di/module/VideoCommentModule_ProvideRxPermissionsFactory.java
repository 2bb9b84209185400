/*
 * Generated-style Dagger factory that resolves the view from its provider, delegates to
 * VideoCommentModule.provideRxPermissions and enforces a non-null result. The static create method
 * builds a factory instance, and the static provideRxPermissions runs the same check without a
 * provider.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.VideoCommentContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoCommentModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<VideoCommentContract.View> viewProvider;

  public VideoCommentModule_ProvideRxPermissionsFactory(
      Provider<VideoCommentContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // The view is fetched on each call, so every get yields a new RxPermissions unless a scoped
    // wrapper caches it.
    return provideRxPermissions(viewProvider.get());
  }

  public static VideoCommentModule_ProvideRxPermissionsFactory create(
      Provider<VideoCommentContract.View> viewProvider) {
    return new VideoCommentModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(VideoCommentContract.View view) {
    // A null return from the module throws NullPointerException carrying this message, since the
    // provision is not @Nullable.
    return Preconditions.checkNotNull(VideoCommentModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
