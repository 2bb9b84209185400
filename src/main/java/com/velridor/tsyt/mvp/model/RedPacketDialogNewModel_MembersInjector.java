/*
 * Sets mGson and mApplication on an existing RedPacketDialogNewModel by assigning its
 * package-private fields directly. RedPacketDialogNewModel_Factory uses the static setters after
 * construction, and injectMembers draws both values from the providers held here for instances
 * built some other way.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedPacketDialogNewModel_MembersInjector implements MembersInjector<RedPacketDialogNewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RedPacketDialogNewModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RedPacketDialogNewModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RedPacketDialogNewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls each provider once per call, assigning Gson first and then Application.
   */
  @Override
  public void injectMembers(RedPacketDialogNewModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RedPacketDialogNewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RedPacketDialogNewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
