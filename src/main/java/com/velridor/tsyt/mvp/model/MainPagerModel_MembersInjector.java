/*
 * Injects the Gson and Application fields into an existing MainPagerModel. injectMembers takes a
 * value from each provider and passes it to the static setters, which the factory also uses.
 * Direct field access works because the fields are package-private and share this package.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPagerModel_MembersInjector implements MembersInjector<MainPagerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainPagerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MainPagerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MainPagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MainPagerModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the argument directly with no null check.
   */
  public static void injectMGson(MainPagerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MainPagerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
