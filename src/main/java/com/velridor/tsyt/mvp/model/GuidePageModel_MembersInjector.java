/*
 * Fills GuidePageModel's injected fields. injectMembers does so with the providers it was created
 * with, while the static setters take ready values from GuidePageModel_Factory.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuidePageModel_MembersInjector implements MembersInjector<GuidePageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GuidePageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GuidePageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GuidePageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are queried on each call, with Gson assigned before Application.
   */
  @Override
  public void injectMembers(GuidePageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is reachable here only because it has package access and this class is in the
   * model's package.
   */
  public static void injectMGson(GuidePageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GuidePageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
