/*
 * Places the Gson and Application values into an already created SearchPublishCompanyModel.
 * injectMembers fetches one value from each provider and passes it to the static setters. The
 * factory calls those setters directly after construction. They write package-visible fields, so
 * this class must share the model's package.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPublishCompanyModel_MembersInjector implements MembersInjector<SearchPublishCompanyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchPublishCompanyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchPublishCompanyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchPublishCompanyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchPublishCompanyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Replaces whatever the field held before; a null value is assigned as given.
   */
  public static void injectMGson(SearchPublishCompanyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchPublishCompanyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
