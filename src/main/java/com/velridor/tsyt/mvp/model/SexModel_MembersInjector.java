/*
 * Assigns the Gson and Application fields of an existing SexModel. injectMembers reads one value
 * per provider and passes it to the static setters. The factory also calls those setters directly
 * after construction. Because they write package-visible fields, this class must stay in the
 * model's package.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SexModel_MembersInjector implements MembersInjector<SexModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SexModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SexModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SexModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SexModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The previous value is replaced without checks; null is stored unchanged.
   */
  public static void injectMGson(SexModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SexModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
