/*
 * Fills the Gson and Application fields of an already built DemoModel. injectMembers takes one
 * value from each provider stored at construction and passes it to the matching static setter,
 * Gson first and then Application. Callers that already hold the values can call the static
 * setters directly.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemoModel_MembersInjector implements MembersInjector<DemoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DemoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DemoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DemoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DemoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a plain field write with no check, so the field must be visible from this package, and
   * a null argument just leaves the field null.
   */
  public static void injectMGson(DemoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      DemoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
