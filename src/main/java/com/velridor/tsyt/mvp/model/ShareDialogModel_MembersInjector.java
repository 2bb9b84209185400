/*
 * Fills the two @Inject fields of an already constructed ShareDialogModel. injectMembers fetches
 * Gson and then Application from its providers and delegates to the static setters. The factory
 * also calls those setters directly, without an injector instance.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareDialogModel_MembersInjector implements MembersInjector<ShareDialogModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareDialogModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShareDialogModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShareDialogModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShareDialogModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly. This compiles only because the field is package-private and both
   * classes share the package, so making the field private would break it.
   */
  public static void injectMGson(ShareDialogModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShareDialogModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
