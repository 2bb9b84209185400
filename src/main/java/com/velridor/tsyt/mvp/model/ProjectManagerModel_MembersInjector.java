/*
 * Assigns Gson and Application into an existing ProjectManagerModel, either through injectMembers
 * using the stored providers or through the static methods with explicit values, which the factory
 * uses. This works because the fields are package-private and this class shares their package.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectManagerModel_MembersInjector implements MembersInjector<ProjectManagerModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ProjectManagerModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProjectManagerModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectManagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProjectManagerModel instance) {
    // Both providers are queried again on each call, in the order Gson, then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment; a null argument leaves the field null.
   */
  public static void injectMGson(ProjectManagerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProjectManagerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
