/*
 * Assigns Gson and Application into an existing ProjectDiscussModel, either from the held
 * providers through injectMembers or from explicit values through the static methods the factory
 * uses. Direct field access works because the fields are package-private and this class is in the
 * same package.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectDiscussModel_MembersInjector implements MembersInjector<ProjectDiscussModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ProjectDiscussModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProjectDiscussModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectDiscussModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProjectDiscussModel instance) {
    // Both providers are queried on every call, Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check is done; a null argument is stored as null.
   */
  public static void injectMGson(ProjectDiscussModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProjectDiscussModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
