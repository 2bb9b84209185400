/*
 * Sets the injected fields of an existing PwdLoginModel. injectMembers() pulls one value from each
 * provider and writes it through the static setters, which PwdLoginModel_Factory also calls after
 * construction.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PwdLoginModel_MembersInjector implements MembersInjector<PwdLoginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PwdLoginModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PwdLoginModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PwdLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PwdLoginModel instance) {
    // Order is Gson, then Application. Nothing is cached here, so every call asks both providers
    // again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why this class sits in the model's
   * package.
   */
  public static void injectMGson(PwdLoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PwdLoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
