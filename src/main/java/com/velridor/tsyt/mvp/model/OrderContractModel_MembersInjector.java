/*
 * Sets the Gson and Application fields of an OrderContractModel from Dagger providers.
 * injectMembers pulls one value from each provider per call and passes it to the static setters,
 * which factories can also call directly after constructing the model.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderContractModel_MembersInjector implements MembersInjector<OrderContractModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderContractModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderContractModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderContractModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderContractModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson must stay non-private and OrderContractModel must stay in
   * this package.
   */
  public static void injectMGson(OrderContractModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderContractModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
