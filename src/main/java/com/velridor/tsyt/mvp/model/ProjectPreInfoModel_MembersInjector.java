/*
 * Sets the Gson and Application fields on an already built ProjectPreInfoModel, from the stored
 * providers in injectMembers or from explicit values in the static methods that the factory calls.
 * Package-private fields let this same-package class assign them directly.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectPreInfoModel_MembersInjector implements MembersInjector<ProjectPreInfoModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ProjectPreInfoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProjectPreInfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectPreInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProjectPreInfoModel instance) {
    // Each call fetches fresh values from both providers, Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A null argument is stored as null; nothing here checks it.
   */
  public static void injectMGson(ProjectPreInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProjectPreInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
