/*
 * Writes the Gson and Application fields into an existing SystemNotifyMessagesModel.
 * injectMembers() fetches both values from its providers on every call and routes them through the
 * static setters. These are the same setters SystemNotifyMessagesModel_Factory calls after
 * construction.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemNotifyMessagesModel_MembersInjector implements MembersInjector<SystemNotifyMessagesModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemNotifyMessagesModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SystemNotifyMessagesModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SystemNotifyMessagesModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SystemNotifyMessagesModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SystemNotifyMessagesModel instance, Gson mGson) {
    // Assignment only: a second call replaces the earlier reference, and a null argument leaves
    // the field empty.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      SystemNotifyMessagesModel instance, Application mApplication) {
    // The model's onDestroy() sets this field back to null, so it is valid only between injection
    // and destruction.
    instance.mApplication = mApplication;
  }
}
