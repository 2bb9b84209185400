/*
 * Injects the Gson and Application fields of a FilmIntroduceModel after it has been constructed.
 * injectMembers takes one value from each provider and delegates to two static setters. The
 * factory uses those setters as well. The setters assign package-visible fields directly, so this
 * class cannot move out of the model's package.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilmIntroduceModel_MembersInjector implements MembersInjector<FilmIntroduceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FilmIntroduceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FilmIntroduceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FilmIntroduceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FilmIntroduceModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The value is stored without checks and replaces whatever the field held before.
   */
  public static void injectMGson(FilmIntroduceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FilmIntroduceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
