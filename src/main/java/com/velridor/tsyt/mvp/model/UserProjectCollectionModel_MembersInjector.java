/*
 * Injects Gson and Application into an already built UserProjectCollectionModel. injectMembers
 * reads each provider once per call and applies the static setters in order, Gson then
 * Application. The factory calls the same setters right after construction. Because the setters
 * assign package-private fields directly, they overwrite whatever the model held.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProjectCollectionModel_MembersInjector
    implements MembersInjector<UserProjectCollectionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserProjectCollectionModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserProjectCollectionModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserProjectCollectionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserProjectCollectionModel instance) {
    // Provider values are requested at injection time, so a provider that returns new objects
    // gives each model its own.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UserProjectCollectionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      UserProjectCollectionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
