/*
 * Performs field injection for SystemNotificationModel. On each call, injectMembers() takes a Gson
 * and an Application from its providers and assigns them in that order. The static setters carry
 * the actual writes, so SystemNotificationModel_Factory reuses them after construction.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemNotificationModel_MembersInjector implements MembersInjector<SystemNotificationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemNotificationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SystemNotificationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SystemNotificationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SystemNotificationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SystemNotificationModel instance, Gson mGson) {
    // Overwrites any earlier value, so injecting twice simply replaces the reference.
    instance.mGson = mGson;
  }

  public static void injectMApplication(SystemNotificationModel instance, Application mApplication) {
    // Stores the reference that the model's onDestroy() later sets back to null.
    instance.mApplication = mApplication;
  }
}
