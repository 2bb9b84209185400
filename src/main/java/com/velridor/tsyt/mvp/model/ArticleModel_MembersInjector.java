/*
 * Sets the Gson and Application fields of an existing ArticleModel from its two providers.
 * ArticleModel_Factory reuses the static inject methods, so both creation paths set the fields in
 * the same way.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleModel_MembersInjector implements MembersInjector<ArticleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArticleModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ArticleModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ArticleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ArticleModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ArticleModel instance, Gson mGson) {
    // Direct assignment relies on the shared package and the package-private field.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ArticleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
