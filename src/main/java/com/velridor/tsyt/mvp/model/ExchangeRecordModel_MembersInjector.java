/*
 * Assigns Gson and Application to an already built ExchangeRecordModel. injectMembers pulls one
 * value from each provider and routes it through the static setters, and
 * ExchangeRecordModel_Factory.get() reuses those same setters after calling the constructor.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeRecordModel_MembersInjector implements MembersInjector<ExchangeRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExchangeRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExchangeRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ExchangeRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The order is Gson then Application, and both providers are queried at the moment of injection.
   */
  @Override
  public void injectMembers(ExchangeRecordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ExchangeRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ExchangeRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
