/*
 * Performs field injection on ShoppingAddressModel. injectMembers reads Gson, then Application,
 * from the stored providers and writes them with the static setters. Those setters are public so
 * the factory can reuse them without building an injector.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingAddressModel_MembersInjector
    implements MembersInjector<ShoppingAddressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShoppingAddressModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShoppingAddressModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShoppingAddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShoppingAddressModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShoppingAddressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * This direct field write depends on mApplication having package access within the same package.
   * Calling it twice replaces the earlier value.
   */
  public static void injectMApplication(ShoppingAddressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
