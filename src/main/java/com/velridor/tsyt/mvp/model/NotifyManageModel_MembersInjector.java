/*
 * Assigns the Gson and Application fields of a constructed NotifyManageModel. injectMembers
 * fetches one value from each provider on each call and passes them to the static setters, which
 * NotifyManageModel_Factory also calls directly right after construction. The setters reach the
 * fields without accessors, which ties this class to the model's package.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotifyManageModel_MembersInjector implements MembersInjector<NotifyManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NotifyManageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NotifyManageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NotifyManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NotifyManageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NotifyManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NotifyManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
