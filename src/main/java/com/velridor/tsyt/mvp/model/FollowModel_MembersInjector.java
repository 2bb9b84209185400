/*
 * Fills FollowModel's two injected fields. injectMembers draws them from the stored providers, and
 * the static setters let FollowModel_Factory assign values it already obtained.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowModel_MembersInjector implements MembersInjector<FollowModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FollowModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FollowModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FollowModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, and each call takes a fresh value from each provider.
   */
  @Override
  public void injectMembers(FollowModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is written directly, which compiles because it has package access and this class
   * lives in the same package.
   */
  public static void injectMGson(FollowModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FollowModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
