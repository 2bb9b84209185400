/*
 * Injects Gson and Application into a QrCodeModel that has already been built. injectMembers()
 * reads both providers and delegates to the static setters, which the factory also calls directly.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrCodeModel_MembersInjector implements MembersInjector<QrCodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QrCodeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QrCodeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new QrCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(QrCodeModel instance) {
    // Gson is injected first, then Application. Each value is requested fresh from its provider on
    // every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write that relies on package visibility. A null value is assigned without any
   * check.
   */
  public static void injectMGson(QrCodeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QrCodeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
