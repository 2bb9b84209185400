/*
 * Fills the Gson and Application fields of a PurchaseProjectModel that already exists.
 * injectMembers() reads both providers and hands the values to the two static setters. The sibling
 * factory also calls those setters directly, right after the constructor.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseProjectModel_MembersInjector
    implements MembersInjector<PurchaseProjectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PurchaseProjectModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PurchaseProjectModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PurchaseProjectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PurchaseProjectModel instance) {
    // Gson is set before Application. Each call takes a new value from each provider and keeps
    // nothing, so whether objects share one Gson depends on how the provider is scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. A null argument is
   * stored as given.
   */
  public static void injectMGson(PurchaseProjectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PurchaseProjectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
