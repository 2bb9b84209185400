/*
 * Injects Gson and Application into an AnnualIncomeModel after it has been constructed.
 * injectMembers reads one value from each provider and hands it to the static setters, the same
 * setters the factory calls, so each field write exists once.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnualIncomeModel_MembersInjector implements MembersInjector<AnnualIncomeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AnnualIncomeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AnnualIncomeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AnnualIncomeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Providers are read on every invocation, so repeated injection may assign new objects if the
   * bindings are not singletons.
   */
  @Override
  public void injectMembers(AnnualIncomeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AnnualIncomeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Relies on mApplication being visible within this package, since the field is assigned
   * directly.
   */
  public static void injectMApplication(AnnualIncomeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
