/*
 * Fills the mGson and mApplication fields of a ProjectPreviewActorModel that already exists, using
 * Dagger's MembersInjector contract. injectMembers takes one value from each held Provider and
 * passes it to the static setters, which other code can also call directly to set a single field.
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
public final class ProjectPreviewActorModel_MembersInjector implements MembersInjector<ProjectPreviewActorModel> {
  // Queried once per injectMembers call, so whether models share one Gson depends on how this
  // provider itself is scoped.
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectPreviewActorModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProjectPreviewActorModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectPreviewActorModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProjectPreviewActorModel instance) {
    // Gson is assigned before Application, and both run after the instance is constructed, so
    // neither field can be used inside the model's constructor.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProjectPreviewActorModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProjectPreviewActorModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
