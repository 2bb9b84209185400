/*
 * Injects a Gson and an Application into an already built SearchFilmModel. The providers given at
 * construction are read again on each injectMembers call, and the values are passed to two static
 * setters. SearchFilmModel_Factory also calls those setters directly.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFilmModel_MembersInjector implements MembersInjector<SearchFilmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchFilmModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchFilmModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchFilmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchFilmModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment with no checks; a null argument leaves the field null, and a second call
   * replaces the earlier value.
   */
  public static void injectMGson(SearchFilmModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchFilmModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
