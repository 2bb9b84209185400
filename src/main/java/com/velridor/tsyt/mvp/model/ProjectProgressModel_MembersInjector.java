/*
 * Assigns the injected Gson and Application fields of an existing ProjectProgressModel.
 * injectMembers fetches one value from each stored provider and passes it to the matching static
 * setter; the same setters are used by ProjectProgressModel_Factory right after it constructs a
 * model.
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
public final class ProjectProgressModel_MembersInjector implements MembersInjector<ProjectProgressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectProgressModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProjectProgressModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectProgressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProjectProgressModel instance) {
    // Gson is set before Application; a failing provider leaves the fields after it unassigned.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProjectProgressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ProjectProgressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
