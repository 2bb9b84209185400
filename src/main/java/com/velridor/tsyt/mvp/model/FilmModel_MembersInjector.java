/*
 * Sets the two injected fields of an existing FilmModel. injectMembers reads one value from each
 * provider and hands it to the static setters. FilmModel_Factory also calls those setters after
 * construction. The assignments reach package-visible fields, so this class must share the model's
 * package.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilmModel_MembersInjector implements MembersInjector<FilmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FilmModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FilmModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FilmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FilmModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no null check; calling it again overwrites the earlier value.
   */
  public static void injectMGson(FilmModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FilmModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
