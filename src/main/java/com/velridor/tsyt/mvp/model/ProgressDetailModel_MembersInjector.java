/*
 * Injects Gson and Application into a ProgressDetailModel that is already built. injectMembers
 * reads each provider once per call and forwards the values to the static setters, the same ones
 * ProgressDetailModel_Factory invokes after construction.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressDetailModel_MembersInjector implements MembersInjector<ProgressDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProgressDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProgressDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProgressDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProgressDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the package-private field directly, which is possible only because this injector is in
   * the model's package. Making the field private would break this assignment.
   */
  public static void injectMGson(ProgressDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProgressDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
