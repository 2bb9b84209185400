/*
 * Completes a constructed FilmNewsModel by setting its Gson and Application fields. injectMembers
 * draws one value from each provider per call. Its static setters are reused by
 * FilmNewsModel_Factory.get(). They write package-visible fields, so this class has to remain in
 * the model's package.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilmNewsModel_MembersInjector implements MembersInjector<FilmNewsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FilmNewsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FilmNewsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FilmNewsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FilmNewsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No validation is done; null is stored as given.
   */
  public static void injectMGson(FilmNewsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FilmNewsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
