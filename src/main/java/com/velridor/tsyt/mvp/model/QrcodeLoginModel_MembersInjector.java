/*
 * Sets the Gson and Application fields on an existing QrcodeLoginModel. injectMembers() takes one
 * value from each provider and passes it to the static setters, which QrcodeLoginModel_Factory
 * also calls after the constructor.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrcodeLoginModel_MembersInjector
    implements MembersInjector<QrcodeLoginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QrcodeLoginModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QrcodeLoginModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new QrcodeLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(QrcodeLoginModel instance) {
    // Gson comes before Application. Because both providers are asked again on every call,
    // injecting the same object twice can replace its values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field as given, including null.
   */
  public static void injectMGson(QrcodeLoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QrcodeLoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
