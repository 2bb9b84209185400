/*
 * Sets the Gson and Application fields of a CityListModel. injectMembers draws one value from each
 * provider held since construction and assigns it through the public static setters. A factory can
 * call those setters directly on a model it has just built.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityListModel_MembersInjector implements MembersInjector<CityListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CityListModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CityListModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CityListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CityListModel instance) {
    // Gson first, then Application. Each provider is queried on every call, so repeated injection
    // replaces earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CityListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns without checking, so a null Application is stored as null.
   */
  public static void injectMApplication(CityListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
