/*
 * Sets the Gson and Application fields of an EContractModel. injectMembers takes one value from
 * each provider given at construction and writes it through the static setters, Gson before
 * Application. EContractModel_Factory calls those same setters right after building the model.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EContractModel_MembersInjector implements MembersInjector<EContractModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EContractModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EContractModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EContractModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EContractModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment with no check, so passing null leaves the field null.
   */
  public static void injectMGson(EContractModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      EContractModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
