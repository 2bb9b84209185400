/*
 * Sets the mGson and mApplication fields on an already constructed ProjectPreviewContainerModel.
 * injectMembers reads both held providers and delegates to the two static setters, which
 * ProjectPreviewContainerModel_Factory also calls directly after constructing a model, so both
 * paths set the fields the same way.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProjectPreviewContainerModel_MembersInjector implements MembersInjector<ProjectPreviewContainerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectPreviewContainerModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProjectPreviewContainerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProjectPreviewContainerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProjectPreviewContainerModel instance) {
    // Fields are set in declaration order, Gson then Application; if a provider's get() throws,
    // the later field stays unset.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(
      ProjectPreviewContainerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ProjectPreviewContainerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
