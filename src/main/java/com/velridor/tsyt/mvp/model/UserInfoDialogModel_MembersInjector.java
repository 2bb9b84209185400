/*
 * Injects Gson and Application into an existing UserInfoDialogModel. Two providers are captured at
 * creation. injectMembers calls each once per injection and hands the results to the static
 * setters, which assign the model's package-private fields. The factory uses those same setters
 * directly right after constructing the model.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoDialogModel_MembersInjector implements MembersInjector<UserInfoDialogModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserInfoDialogModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserInfoDialogModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserInfoDialogModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserInfoDialogModel instance) {
    // Gson is injected before Application. Neither setter reads the other field, so the order does
    // not change the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UserInfoDialogModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserInfoDialogModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
