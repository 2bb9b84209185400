/*
 * Sets the Gson and Application fields of an existing UploadContractModel from two providers.
 * injectMembers reads each provider once per call and assigns the values in order, Gson then
 * Application. The static inject methods write the package-private fields directly, and the
 * factory also reuses them right after construction.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadContractModel_MembersInjector
    implements MembersInjector<UploadContractModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UploadContractModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UploadContractModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UploadContractModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UploadContractModel instance) {
    // Provider values are fetched at injection time, not when this injector is created.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UploadContractModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UploadContractModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
