/*
 * Fills AboutUsModel's two injected fields. injectMembers takes one value from each provider and
 * passes it to the static setters, which the factory also calls directly after constructing the
 * model.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsModel_MembersInjector implements MembersInjector<AboutUsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AboutUsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AboutUsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AboutUsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AboutUsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works only because this class shares the
   * model's package.
   */
  public static void injectMGson(AboutUsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AboutUsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
