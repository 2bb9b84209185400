/*
 * Writes the Gson and Application fields into a ProjectDetailModel that already exists.
 * injectMembers takes the values from the stored providers, and the static methods take values
 * passed in; the factory calls the static ones directly. The fields are package-private, which is
 * what lets this class in the same package assign them.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectDetailModel_MembersInjector implements MembersInjector<ProjectDetailModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ProjectDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProjectDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProjectDetailModel instance) {
    // Each call asks both providers again, Gson first and then Application; whether the same
    // objects come back depends on how those providers are bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain assignment with no null check, so passing null leaves the field null.
   */
  public static void injectMGson(ProjectDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProjectDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
