/*
 * Injects Gson and Application into a FansModel after construction. injectMembers reads one value
 * per provider and calls the matching static setter, and FansModel_Factory calls the same setters
 * directly.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FansModel_MembersInjector implements MembersInjector<FansModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FansModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FansModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FansModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FansModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field without checks, so a later call replaces the earlier Gson.
   */
  public static void injectMGson(FansModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FansModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
