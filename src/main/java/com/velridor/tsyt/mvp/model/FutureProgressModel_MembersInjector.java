/*
 * Sets FutureProgressModel's injected fields. injectMembers pulls both values from the providers
 * captured at creation, and the static setters accept values directly from
 * FutureProgressModel_Factory.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FutureProgressModel_MembersInjector implements MembersInjector<FutureProgressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FutureProgressModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FutureProgressModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FutureProgressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Values come from the providers on each call and are assigned Gson first, then Application.
   */
  @Override
  public void injectMembers(FutureProgressModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This direct write relies on the field's package access and on this class sharing the model's
   * package.
   */
  public static void injectMGson(FutureProgressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FutureProgressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
