/*
 * Injects the Gson and Application fields into an already-built MovieInvestorCertifyModel.
 * injectMembers reads each provider once per call and hands the values to the static setters. The
 * factory invokes the same setters directly after calling the constructor. The fields are assigned
 * directly, so this class must share the model's package to reach them.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovieInvestorCertifyModel_MembersInjector implements MembersInjector<MovieInvestorCertifyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MovieInvestorCertifyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MovieInvestorCertifyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MovieInvestorCertifyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MovieInvestorCertifyModel instance) {
    // Both providers are queried on every call, so injecting one model twice can overwrite earlier
    // field values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MovieInvestorCertifyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Stores the argument as is, null included, replacing whatever the field held before.
   */
  public static void injectMApplication(MovieInvestorCertifyModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
