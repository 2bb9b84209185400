/*
 * Fills the Gson and Application fields of a PublishProjectModel that has already been
 * constructed, by direct field writes. injectMembers takes one value from each provider per call,
 * and the factory uses the static setters right after construction.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishProjectModel_MembersInjector implements MembersInjector<PublishProjectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishProjectModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PublishProjectModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PublishProjectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PublishProjectModel instance) {
    // Takes fresh values from both providers on every call and overwrites the current fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field write; a null argument is stored as it is.
   */
  public static void injectMGson(PublishProjectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PublishProjectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
