/*
 * Writes the Gson and Application dependencies into an existing PlayerListModel. injectMembers
 * pulls one value from each provider and hands it to the static setters, which the factory also
 * calls directly.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerListModel_MembersInjector implements MembersInjector<PlayerListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlayerListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PlayerListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PlayerListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PlayerListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works only because this class shares the
   * model's package. A private field there would not compile here.
   */
  public static void injectMGson(PlayerListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PlayerListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
