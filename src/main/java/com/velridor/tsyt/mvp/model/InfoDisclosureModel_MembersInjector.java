/*
 * Fills the Gson and Application fields of an InfoDisclosureModel that already exists, taking each
 * value from a Dagger Provider. injectMembers reads one value from each provider and passes it to
 * the matching static setter. Those setters also work alone, for callers that already hold the
 * values.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoDisclosureModel_MembersInjector implements MembersInjector<InfoDisclosureModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InfoDisclosureModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InfoDisclosureModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InfoDisclosureModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InfoDisclosureModel instance) {
    // Each call to injectMembers asks both providers again. Whether the values are new or shared
    // depends on how the providers are bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(InfoDisclosureModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InfoDisclosureModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
