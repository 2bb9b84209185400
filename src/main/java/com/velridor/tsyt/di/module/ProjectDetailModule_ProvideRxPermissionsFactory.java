/*
 * Supplies RxPermissions for the project detail graph by reading the view from a Provider and
 * delegating to ProjectDetailModule.provideRxPermissions. The constructor and create only keep the
 * view provider; no view is requested before get() runs.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ProjectDetailContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProjectDetailModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<ProjectDetailContract.View> viewProvider;

  public ProjectDetailModule_ProvideRxPermissionsFactory(
      Provider<ProjectDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // Requests the view and builds a fresh instance on each call; this class does not hold on to
    // earlier results.
    return provideRxPermissions(viewProvider.get());
  }

  public static ProjectDetailModule_ProvideRxPermissionsFactory create(
      Provider<ProjectDetailContract.View> viewProvider) {
    return new ProjectDetailModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(ProjectDetailContract.View view) {
    // If the module method returns null, this throws NullPointerException with the given message,
    // because the binding is not declared @Nullable.
    return Preconditions.checkNotNull(ProjectDetailModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
