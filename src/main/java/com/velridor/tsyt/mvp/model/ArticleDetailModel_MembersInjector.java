/*
 * Sets the injectable fields of an existing ArticleDetailModel. injectMembers takes one Gson and
 * one Application from its providers and writes them into the package-private fields.
 * ArticleDetailModel_Factory calls the same static methods, so the fields are filled the same way
 * on both paths.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailModel_MembersInjector implements MembersInjector<ArticleDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArticleDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ArticleDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ArticleDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ArticleDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ArticleDetailModel instance, Gson mGson) {
    // Works only because this class is in the model's package and the field is package-private.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ArticleDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
