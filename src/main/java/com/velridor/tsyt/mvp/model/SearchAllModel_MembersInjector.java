/*
 * Writes a Gson and an Application into an existing SearchAllModel. injectMembers reads both
 * stored providers on each call and passes the values to the static setters.
 * SearchAllModel_Factory calls those setters directly instead of using an injector object.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAllModel_MembersInjector implements MembersInjector<SearchAllModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchAllModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchAllModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchAllModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchAllModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The target field is package-private, so this setter can only reach it from the model's own
   * package.
   */
  public static void injectMGson(SearchAllModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchAllModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
