/*
 * Completes an existing SearchFilmProjectModel by assigning its Gson and Application.
 * injectMembers gets a value from each stored provider and passes it to the matching static
 * setter. SearchFilmProjectModel_Factory uses those setters directly right after the constructor
 * rather than going through injectMembers.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFilmProjectModel_MembersInjector implements MembersInjector<SearchFilmProjectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchFilmProjectModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchFilmProjectModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchFilmProjectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchFilmProjectModel instance) {
    // Each call triggers new provider reads, so whether models share a Gson or Application rests
    // on the providers' scoping.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SearchFilmProjectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchFilmProjectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
