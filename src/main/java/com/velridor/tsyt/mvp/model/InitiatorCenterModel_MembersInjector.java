/*
 * Sets the Gson and Application fields on an InitiatorCenterModel from two Dagger providers.
 * injectMembers reads each provider once per call and passes the value to a static setter.
 * InitiatorCenterModel_Factory calls the same setters right after construction.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InitiatorCenterModel_MembersInjector implements MembersInjector<InitiatorCenterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InitiatorCenterModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InitiatorCenterModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InitiatorCenterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InitiatorCenterModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the same package as the
   * model.
   */
  public static void injectMGson(InitiatorCenterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InitiatorCenterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
