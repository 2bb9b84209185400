/*
 * Injects the Gson and Application fields of an existing OrderLogisticsModel. Both values come
 * from the providers given at construction and are read once per injectMembers call. They are
 * written through static setters that the factory reuses.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderLogisticsModel_MembersInjector
    implements MembersInjector<OrderLogisticsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderLogisticsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderLogisticsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderLogisticsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderLogisticsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, which compiles only while mGson is non-private and this class shares
   * OrderLogisticsModel's package.
   */
  public static void injectMGson(OrderLogisticsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same rule applies to mApplication. There is no null check, so a null from the provider is
   * stored as is.
   */
  public static void injectMApplication(OrderLogisticsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
