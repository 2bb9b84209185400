/*
 * Performs field injection for MyFousModel, setting its Gson and Application fields either from
 * stored providers in injectMembers() or from values passed to the static setters, which
 * MyFousModel_Factory uses right after construction.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFousModel_MembersInjector implements MembersInjector<MyFousModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyFousModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyFousModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyFousModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyFousModel instance) {
    // Each provider is read once per call, Gson before Application; a null from a provider is
    // stored as-is.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyFousModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyFousModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
