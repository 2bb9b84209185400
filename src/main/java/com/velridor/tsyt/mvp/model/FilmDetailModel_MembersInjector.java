/*
 * Sets Gson and Application on an existing FilmDetailModel. injectMembers takes one value from
 * each provider per call. The same static setters are also called directly by
 * FilmDetailModel_Factory.get() right after construction. They write package-visible fields, which
 * ties this class to the model's package.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilmDetailModel_MembersInjector implements MembersInjector<FilmDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FilmDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FilmDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FilmDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FilmDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * There is no null check, so a null Gson is stored as it is.
   */
  public static void injectMGson(FilmDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FilmDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
