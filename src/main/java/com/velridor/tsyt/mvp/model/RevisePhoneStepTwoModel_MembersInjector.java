/*
 * Copies a Gson and an Application into a RevisePhoneStepTwoModel's package-visible fields, taking
 * both from providers fixed at construction. injectMembers reads each provider once per call and
 * passes the values to the two static setters. The model's factory can also call those setters
 * directly on an instance it has just built.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevisePhoneStepTwoModel_MembersInjector implements MembersInjector<RevisePhoneStepTwoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RevisePhoneStepTwoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RevisePhoneStepTwoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RevisePhoneStepTwoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RevisePhoneStepTwoModel instance) {
    // Providers are read anew on each call, so whether two models share one Gson depends on how
    // those providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RevisePhoneStepTwoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RevisePhoneStepTwoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
