/*
 * Sets the Gson and Application fields on a MyArticleModel that already exists. injectMembers
 * takes one value from each provider and forwards it to the static setters. MyArticleModel_Factory
 * calls the same setters directly after the constructor. Because the fields are written directly,
 * they must be package-visible and this class must share the model's package.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyArticleModel_MembersInjector implements MembersInjector<MyArticleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyArticleModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyArticleModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyArticleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyArticleModel instance) {
    // A repeated call asks both providers again and overwrites the fields with the new values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyArticleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the reference unchanged, null included, with no check.
   */
  public static void injectMApplication(MyArticleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
