/*
 * Sets Gson and Application on a ProjectDetailInfoModel that has already been constructed.
 * injectMembers obtains one value from each provider and passes it to the static setters, which
 * ProjectDetailInfoModel_Factory also calls right after construction.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectDetailInfoModel_MembersInjector implements
    MembersInjector<ProjectDetailInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectDetailInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProjectDetailInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProjectDetailInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProjectDetailInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, relying on this injector being in the same package
   * as the model. A private field would make this line fail to compile.
   */
  public static void injectMGson(ProjectDetailInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProjectDetailInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
