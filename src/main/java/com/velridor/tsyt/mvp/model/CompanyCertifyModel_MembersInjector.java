/*
 * Assigns CompanyCertifyModel's Gson and Application fields from providers kept since
 * construction. injectMembers pulls one value from each and passes it to the public static
 * setters. A factory can also call those setters directly on a freshly built model.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyCertifyModel_MembersInjector implements MembersInjector<CompanyCertifyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyCertifyModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CompanyCertifyModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyCertifyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CompanyCertifyModel instance) {
    // Gson is assigned before Application. A second call on the same model overwrites both fields
    // with new provider values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly. CompanyCertifyModel.mGson has to stay visible within this package.
   */
  public static void injectMGson(CompanyCertifyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CompanyCertifyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
