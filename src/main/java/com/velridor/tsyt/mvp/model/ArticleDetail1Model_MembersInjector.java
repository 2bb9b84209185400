/*
 * Writes Gson and Application into an ArticleDetail1Model that has already been constructed.
 * injectMembers pulls one value from each provider and passes it to the static setters, which the
 * factory also calls right after construction, so each field write lives in one place.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetail1Model_MembersInjector implements MembersInjector<ArticleDetail1Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArticleDetail1Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ArticleDetail1Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ArticleDetail1Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are read on each call, Gson before Application, and whatever they return
   * replaces the current field values.
   */
  @Override
  public void injectMembers(ArticleDetail1Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ArticleDetail1Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the field directly, which works only because mApplication is package-visible in the
   * model.
   */
  public static void injectMApplication(ArticleDetail1Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
