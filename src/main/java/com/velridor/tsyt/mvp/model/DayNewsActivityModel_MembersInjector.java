/*
 * Puts Gson and Application into an existing DayNewsActivityModel, taking both from providers.
 * injectMembers calls the two static setters one after the other, and the factory calls the same
 * setters directly after the constructor.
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
public final class DayNewsActivityModel_MembersInjector implements MembersInjector<DayNewsActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DayNewsActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DayNewsActivityModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DayNewsActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DayNewsActivityModel instance) {
    // The providers are asked again on each call, so a second injection overwrites the first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DayNewsActivityModel instance, Gson mGson) {
    // Assigns the package-private field directly, which is possible only because this injector
    // shares the model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(DayNewsActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
