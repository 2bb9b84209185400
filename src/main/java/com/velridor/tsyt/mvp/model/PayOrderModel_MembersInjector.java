/*
 * Sets the Gson and Application fields on a PayOrderModel that already exists. injectMembers()
 * reads both providers and hands the values to the two static setters. PayOrderModel_Factory.get()
 * also calls those setters directly after construction. The setters store whatever value they are
 * given, null included.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayOrderModel_MembersInjector implements MembersInjector<PayOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PayOrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PayOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PayOrderModel instance) {
    // Each injectMembers() call fetches a value from both providers again. Injecting the same
    // instance twice therefore overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The write goes straight to the field. This only works because the field is not private and
   * this class is in the model's package.
   */
  public static void injectMGson(PayOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PayOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
