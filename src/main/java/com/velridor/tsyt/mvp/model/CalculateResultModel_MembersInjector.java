/*
 * Fills mGson and mApplication on an existing CalculateResultModel. The constructor and create
 * only hold the two providers. injectMembers reads each provider once per call and routes the
 * values through the static setters. CalculateResultModel_Factory calls those same setters
 * straight after construction.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalculateResultModel_MembersInjector implements MembersInjector<CalculateResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CalculateResultModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CalculateResultModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CalculateResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CalculateResultModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly and replaces any earlier value. A null argument is
   * stored as is.
   */
  public static void injectMGson(CalculateResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CalculateResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
