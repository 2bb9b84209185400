/*
 * Sets the Gson and Application fields of an already built ProjectInfoModel, taking values from
 * its providers in injectMembers or from arguments in the static methods the factory calls. The
 * fields are package-private, so only code in this package can assign them this way.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectInfoModel_MembersInjector implements MembersInjector<ProjectInfoModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ProjectInfoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProjectInfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProjectInfoModel instance) {
    // Asks each provider again on every call, Gson first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores whatever is passed, including null.
   */
  public static void injectMGson(ProjectInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProjectInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
