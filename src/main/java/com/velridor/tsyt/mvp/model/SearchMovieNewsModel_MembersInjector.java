/*
 * Writes the Gson and Application fields into an existing SearchMovieNewsModel. injectMembers
 * takes one value from each provider and forwards it to the static setters. The factory reuses
 * those setters directly. The setters assign package-visible fields, so this class must stay in
 * the model's package.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMovieNewsModel_MembersInjector implements MembersInjector<SearchMovieNewsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchMovieNewsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchMovieNewsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchMovieNewsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchMovieNewsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is overwritten unconditionally, including with null.
   */
  public static void injectMGson(SearchMovieNewsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchMovieNewsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
