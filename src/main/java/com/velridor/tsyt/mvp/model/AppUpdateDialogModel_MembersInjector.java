/*
 * Sets the Gson and Application fields of an AppUpdateDialogModel that has already been built.
 * injectMembers takes one value from each provider and calls the static setters, which
 * AppUpdateDialogModel_Factory also invokes directly after construction.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppUpdateDialogModel_MembersInjector implements MembersInjector<AppUpdateDialogModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AppUpdateDialogModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AppUpdateDialogModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AppUpdateDialogModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are consulted each time, with Gson first and Application second, and their
   * current values are written over any previous field contents.
   */
  @Override
  public void injectMembers(AppUpdateDialogModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The direct assignment depends on mGson not being private in the model.
   */
  public static void injectMGson(AppUpdateDialogModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AppUpdateDialogModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
