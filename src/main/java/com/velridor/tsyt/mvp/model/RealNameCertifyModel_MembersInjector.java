/*
 * Sets the two injected fields, mGson and mApplication, on an already built RealNameCertifyModel.
 * injectMembers takes one value from each provider per call and passes it to the matching static
 * setter. The setters are public and static, so a caller that already holds the values can use
 * them without an injector instance.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameCertifyModel_MembersInjector implements MembersInjector<RealNameCertifyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealNameCertifyModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RealNameCertifyModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RealNameCertifyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, and the providers are asked again on every call, so a provider
   * that returns new objects gives each injected instance its own pair.
   */
  @Override
  public void injectMembers(RealNameCertifyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RealNameCertifyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RealNameCertifyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
