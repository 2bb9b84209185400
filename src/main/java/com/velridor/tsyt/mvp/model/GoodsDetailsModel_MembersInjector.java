/*
 * Assigns GoodsDetailsModel's Gson and Application fields. injectMembers does both from its own
 * providers, and the static setters serve the factory, which already holds the values.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDetailsModel_MembersInjector implements MembersInjector<GoodsDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GoodsDetailsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodsDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks both providers again and assigns Gson before Application.
   */
  @Override
  public void injectMembers(GoodsDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The model's field has package access, so this class in the same package can assign it
   * directly.
   */
  public static void injectMGson(GoodsDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GoodsDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
