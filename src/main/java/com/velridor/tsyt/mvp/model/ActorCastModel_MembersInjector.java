/*
 * Sets ActorCastModel's Gson and Application fields from providers. injectMembers reads one value
 * from each and passes it to the static setters, which the factory also invokes right after
 * construction.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActorCastModel_MembersInjector implements MembersInjector<ActorCastModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActorCastModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ActorCastModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ActorCastModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ActorCastModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this class has to share the model's package.
   */
  public static void injectMGson(ActorCastModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ActorCastModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
