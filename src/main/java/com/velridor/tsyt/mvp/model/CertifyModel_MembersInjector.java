/*
 * Sets CertifyModel's Gson and Application fields. injectMembers pulls one value from each stored
 * provider and passes it to a static setter. The setters are public and static, so a factory can
 * use them on an object it has just built without keeping an injector instance.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertifyModel_MembersInjector implements MembersInjector<CertifyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CertifyModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CertifyModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CertifyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CertifyModel instance) {
    // Gson is set before Application. Each provider is queried once per call, so injecting the
    // same model twice replaces both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write. CertifyModel.mGson therefore has to remain visible to this package.
   */
  public static void injectMGson(CertifyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CertifyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
