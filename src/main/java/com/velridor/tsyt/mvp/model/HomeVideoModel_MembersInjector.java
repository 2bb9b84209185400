/*
 * Sets HomeVideoModel's Gson and Application fields on an instance that already exists.
 * injectMembers() pulls one value from each provider per call. The static setters are also called
 * by HomeVideoModel_Factory right after it constructs the model.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeVideoModel_MembersInjector implements MembersInjector<HomeVideoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeVideoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeVideoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HomeVideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeVideoModel instance) {
    // Same order as the factory: Gson, then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HomeVideoModel instance, Gson mGson) {
    // Assigns the field directly, so it must remain visible within this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomeVideoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
