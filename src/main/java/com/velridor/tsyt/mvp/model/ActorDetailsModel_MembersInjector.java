/*
 * Fills the Gson and Application fields of an ActorDetailsModel that has already been constructed.
 * injectMembers takes one value from each provider per call and hands it to the static setters.
 * ActorDetailsModel_Factory calls those same setters directly after it runs the constructor.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActorDetailsModel_MembersInjector
    implements MembersInjector<ActorDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActorDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ActorDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ActorDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ActorDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is written directly. This compiles only because the model's field is package-private
   * and this class is in the same package, so making the field private would break injection.
   */
  public static void injectMGson(ActorDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ActorDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
