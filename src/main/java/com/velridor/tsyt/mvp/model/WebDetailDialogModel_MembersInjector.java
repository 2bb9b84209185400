/*
 * Injects Gson and Application into an already constructed WebDetailDialogModel by assigning its
 * package-private fields. WebDetailDialogModel_Factory calls the two static setters after
 * construction; injectMembers draws a value from each stored provider and applies both in turn.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebDetailDialogModel_MembersInjector
    implements MembersInjector<WebDetailDialogModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WebDetailDialogModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WebDetailDialogModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WebDetailDialogModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WebDetailDialogModel instance) {
    // Application is set only after Gson; no null check is made, so whatever the providers return
    // is stored as is.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WebDetailDialogModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WebDetailDialogModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
