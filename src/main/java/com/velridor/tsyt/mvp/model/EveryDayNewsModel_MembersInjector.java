/*
 * Sets mGson and mApplication on an EveryDayNewsModel after it has been constructed. injectMembers
 * reads both providers once per call and delegates to the static setters, which
 * EveryDayNewsModel_Factory also uses.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EveryDayNewsModel_MembersInjector implements MembersInjector<EveryDayNewsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EveryDayNewsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EveryDayNewsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EveryDayNewsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is read and assigned before Application, and both providers are queried at injection
   * time, not when the injector is created.
   */
  @Override
  public void injectMembers(EveryDayNewsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EveryDayNewsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EveryDayNewsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
