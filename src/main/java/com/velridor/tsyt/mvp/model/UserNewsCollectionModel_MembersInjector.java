/*
 * Fills the Gson and Application fields of an existing UserNewsCollectionModel. injectMembers gets
 * one value from each stored provider per call and passes it to the static setters. Those setters,
 * which the factory also calls after construction, assign the package-private fields directly and
 * replace any value already there.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserNewsCollectionModel_MembersInjector
    implements MembersInjector<UserNewsCollectionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserNewsCollectionModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserNewsCollectionModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserNewsCollectionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserNewsCollectionModel instance) {
    // Each injection calls the providers anew rather than caching a value in the injector.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UserNewsCollectionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserNewsCollectionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
