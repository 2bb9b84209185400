/*
 * Injects Gson and Application into a MineRedPacketModel that has already been constructed.
 * injectMembers reads each provider once per call and forwards the values to the static setters.
 * The factory calls the same setters after the constructor. The setters assign the model's
 * package-visible fields directly, so this class has to live in the model's package.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineRedPacketModel_MembersInjector implements MembersInjector<MineRedPacketModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineRedPacketModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineRedPacketModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MineRedPacketModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MineRedPacketModel instance) {
    // Gson is set before Application, but neither setter depends on the other, so the order has no
    // effect on the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MineRedPacketModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Stores the reference as given, null included, replacing any value set earlier.
   */
  public static void injectMApplication(MineRedPacketModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
