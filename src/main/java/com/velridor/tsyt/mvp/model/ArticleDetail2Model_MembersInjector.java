/*
 * Fills the injectable fields of an existing ArticleDetail2Model. injectMembers pulls a Gson and
 * an Application from its providers and writes them straight into the package-private fields. The
 * static inject methods are also called by ArticleDetail2Model_Factory, so both routes set the
 * fields the same way.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetail2Model_MembersInjector implements MembersInjector<ArticleDetail2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArticleDetail2Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ArticleDetail2Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ArticleDetail2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ArticleDetail2Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ArticleDetail2Model instance, Gson mGson) {
    // Direct field assignment works because this class shares the model's package and the field
    // has no access modifier.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ArticleDetail2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
