/*
 * Sets the Gson and Application fields of an existing InterestModel from Dagger providers.
 * injectMembers reads each provider once per call and uses the static setters.
 * InterestModel_Factory calls the same setters straight after construction.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterestModel_MembersInjector implements MembersInjector<InterestModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InterestModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InterestModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InterestModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InterestModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which requires the injector and the model to share
   * a package.
   */
  public static void injectMGson(InterestModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InterestModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
