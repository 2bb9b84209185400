/*
 * Field injection for MyProjectModel: the instance form pulls Gson and Application from stored
 * providers, while the static setters accept ready values and are what MyProjectModel_Factory
 * calls after construction. Both forms write the two package-visible fields directly.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProjectModel_MembersInjector implements MembersInjector<MyProjectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyProjectModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyProjectModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyProjectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyProjectModel instance) {
    // Providers are queried on every call, Gson first; repeating the injection overwrites both
    // fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyProjectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyProjectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
