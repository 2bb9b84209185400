/*
 * Fills the Gson and Application fields of a DayNewsDetailActivityModel that already exists, using
 * values from two providers. injectMembers runs both static setters in turn, and the factory calls
 * the same setters right after construction.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DayNewsDetailActivityModel_MembersInjector implements MembersInjector<DayNewsDetailActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DayNewsDetailActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DayNewsDetailActivityModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DayNewsDetailActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DayNewsDetailActivityModel instance) {
    // Because the providers are asked on every call, running injectMembers again replaces the
    // values already in the fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DayNewsDetailActivityModel instance, Gson mGson) {
    // Writes the package-private field directly, which only works because the injector and the
    // model share one package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(DayNewsDetailActivityModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
