/*
 * Completes a RedPacketDialogModel by assigning its package-private mGson and mApplication fields,
 * so this class must share the model's package. RedPacketDialogModel_Factory uses the static
 * setters right after construction, and injectMembers covers instances the factory did not create.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedPacketDialogModel_MembersInjector implements MembersInjector<RedPacketDialogModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RedPacketDialogModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RedPacketDialogModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RedPacketDialogModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Fetches one value from each provider per call and sets Gson before Application.
   */
  @Override
  public void injectMembers(RedPacketDialogModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RedPacketDialogModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RedPacketDialogModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
