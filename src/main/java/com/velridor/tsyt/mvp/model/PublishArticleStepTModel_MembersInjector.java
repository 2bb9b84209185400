/*
 * Fills the Gson and Application fields of a PublishArticleStepTModel that has already been
 * constructed, by writing the package-visible fields directly. injectMembers pulls one value from
 * each provider per call, and the factory uses the static setters right after construction.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishArticleStepTModel_MembersInjector implements MembersInjector<PublishArticleStepTModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishArticleStepTModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PublishArticleStepTModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PublishArticleStepTModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PublishArticleStepTModel instance) {
    // Each call asks both providers again, so the injected objects are shared only if the
    // providers return the same values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field write; a null argument is stored as it is.
   */
  public static void injectMGson(PublishArticleStepTModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PublishArticleStepTModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
