/*
 * Writes the Gson and Application fields of an existing MoreRecommendedModel. injectMembers takes
 * one value from each stored provider per call and passes it to the static setters.
 * MoreRecommendedModel_Factory also uses those setters right after construction. Direct field
 * assignment needs the fields to be package-visible, which ties this class to the model's package.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreRecommendedModel_MembersInjector implements MembersInjector<MoreRecommendedModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MoreRecommendedModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MoreRecommendedModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MoreRecommendedModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MoreRecommendedModel instance) {
    // Each call to injectMembers asks both providers again, so injecting the same model twice can
    // replace its field values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MoreRecommendedModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the reference unchanged, null included, with no validation.
   */
  public static void injectMApplication(MoreRecommendedModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
