/*
 * Performs field injection of Gson and Application into an already constructed UserCenterModel.
 * injectMembers takes a fresh value from each provider on every call and writes it through the
 * static setters, which the factory also calls directly after construction. The setters assign the
 * package-private fields, so they overwrite any earlier value.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterModel_MembersInjector implements MembersInjector<UserCenterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserCenterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserCenterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserCenterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserCenterModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment works here because this class shares the model's package.
   */
  public static void injectMGson(UserCenterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserCenterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
