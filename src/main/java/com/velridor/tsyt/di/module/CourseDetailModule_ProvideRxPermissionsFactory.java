/*
 * Supplies RxPermissions for the course-detail screen: get() resolves the view from viewProvider
 * and calls CourseDetailModule.provideRxPermissions. The factory stores only the provider, so
 * repeat calls build new instances unless a wrapper caches them.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.CourseDetailContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDetailModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<CourseDetailContract.View> viewProvider;

  public CourseDetailModule_ProvideRxPermissionsFactory(
      Provider<CourseDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static CourseDetailModule_ProvideRxPermissionsFactory create(
      Provider<CourseDetailContract.View> viewProvider) {
    return new CourseDetailModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(CourseDetailContract.View view) {
    // A null from the module method is rejected here with a NullPointerException and this message.
    return Preconditions.checkNotNull(CourseDetailModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
