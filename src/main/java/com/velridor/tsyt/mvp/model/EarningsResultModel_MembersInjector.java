/*
 * Injects Gson and Application into an EarningsResultModel's fields. injectMembers asks each
 * provider held since construction for one value and passes it to the static setters, in the order
 * Gson then Application. EarningsResultModel_Factory uses the same static setters directly.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarningsResultModel_MembersInjector implements MembersInjector<EarningsResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EarningsResultModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EarningsResultModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EarningsResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EarningsResultModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns without checking, so a null argument simply leaves the field null.
   */
  public static void injectMGson(EarningsResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      EarningsResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
