/*
 * Writes injected Gson and Application values into the fields of ExchangeModel. injectMembers
 * resolves both providers and calls the two static setters, which ExchangeModel_Factory also calls
 * with values it has already resolved.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeModel_MembersInjector implements MembersInjector<ExchangeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExchangeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExchangeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ExchangeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ExchangeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ExchangeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Overwrites any previous value, so calling it again replaces the Application held by the model.
   */
  public static void injectMApplication(ExchangeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
