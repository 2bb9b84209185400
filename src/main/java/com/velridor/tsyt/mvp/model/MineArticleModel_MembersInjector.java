/*
 * Sets the Gson and Application fields on a MineArticleModel that already exists. injectMembers
 * pulls one value from each provider and passes it to the static setters, which the factory also
 * calls directly. That works because the fields are package-private and this class is in the same
 * package.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineArticleModel_MembersInjector implements MembersInjector<MineArticleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineArticleModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineArticleModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MineArticleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MineArticleModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the given value as is, with no null check.
   */
  public static void injectMGson(MineArticleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineArticleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
