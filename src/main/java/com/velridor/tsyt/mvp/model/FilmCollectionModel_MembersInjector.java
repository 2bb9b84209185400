/*
 * Fills the two field-injected members of an already constructed FilmCollectionModel.
 * injectMembers pulls one value from each provider and passes it to the static setters, which
 * assign the model's package-visible fields directly. Because of that direct assignment, this
 * class has to stay in the model's package.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilmCollectionModel_MembersInjector implements MembersInjector<FilmCollectionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FilmCollectionModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FilmCollectionModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FilmCollectionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FilmCollectionModel instance) {
    // Gson is set before Application, and each get() asks its provider again. Whether the same
    // object is reused across calls therefore depends on how each provider is scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FilmCollectionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FilmCollectionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
