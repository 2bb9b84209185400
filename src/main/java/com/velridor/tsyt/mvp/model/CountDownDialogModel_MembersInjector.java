/*
 * Sets the Gson and Application fields on an existing CountDownDialogModel. injectMembers draws
 * one value from each provider and calls the static setters, which the factory also invokes
 * directly. The setters can assign the package-private fields only because this class shares the
 * model's package.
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
public final class CountDownDialogModel_MembersInjector implements MembersInjector<CountDownDialogModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CountDownDialogModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CountDownDialogModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CountDownDialogModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Fresh values are fetched on each call and overwrite any earlier ones.
  @Override
  public void injectMembers(CountDownDialogModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CountDownDialogModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CountDownDialogModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
