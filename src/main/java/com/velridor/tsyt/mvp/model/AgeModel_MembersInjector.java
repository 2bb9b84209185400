/*
 * Assigns Gson and Application to an AgeModel that is already built. injectMembers queries each
 * provider per call and forwards the values to the static setters. AgeModel_Factory uses the same
 * setters when it creates a model.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgeModel_MembersInjector implements MembersInjector<AgeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AgeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AgeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AgeModel instance) {
    // Because the providers are read on every call, repeated injection can replace earlier values,
    // depending on how they are bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This direct write depends on AgeModel.mGson staying package-private.
   */
  public static void injectMGson(AgeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AgeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
