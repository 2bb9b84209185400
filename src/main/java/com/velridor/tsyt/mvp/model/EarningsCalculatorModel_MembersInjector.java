/*
 * Writes Gson and Application into an EarningsCalculatorModel's fields. injectMembers draws one
 * value from each stored provider and routes it through the static setters, Gson first. The same
 * static setters are what EarningsCalculatorModel_Factory uses right after constructing a model,
 * so both paths set the fields identically.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarningsCalculatorModel_MembersInjector implements MembersInjector<EarningsCalculatorModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EarningsCalculatorModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EarningsCalculatorModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EarningsCalculatorModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EarningsCalculatorModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check is made: a null Gson is stored as is.
   */
  public static void injectMGson(EarningsCalculatorModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      EarningsCalculatorModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
