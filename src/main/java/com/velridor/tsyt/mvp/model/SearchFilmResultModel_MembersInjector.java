/*
 * Assigns the Gson and Application fields of a SearchFilmResultModel that already exists.
 * injectMembers reads one value from each stored provider and passes it to the static setters. The
 * factory calls those same setters directly after it builds a model. The setters write
 * package-visible fields, which is why this class sits in the model's package.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFilmResultModel_MembersInjector implements MembersInjector<SearchFilmResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchFilmResultModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchFilmResultModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchFilmResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchFilmResultModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment: any earlier value is replaced, and a null argument is stored unchanged.
   */
  public static void injectMGson(SearchFilmResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchFilmResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
