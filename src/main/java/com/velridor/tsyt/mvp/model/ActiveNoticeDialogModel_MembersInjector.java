/*
 * Injects ActiveNoticeDialogModel's Gson and Application fields. injectMembers asks each provider
 * for one value and forwards it to the static setters, the same ones the factory calls after
 * constructing the model.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveNoticeDialogModel_MembersInjector implements MembersInjector<ActiveNoticeDialogModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActiveNoticeDialogModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ActiveNoticeDialogModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ActiveNoticeDialogModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ActiveNoticeDialogModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment to the package-private field, possible only because this class lives in the
   * model's package.
   */
  public static void injectMGson(ActiveNoticeDialogModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ActiveNoticeDialogModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
