/*
 * Field-injects an existing OfferBuyProjectModel with Gson and Application. The instance form
 * reads each provider once per injectMembers call and delegates to the static setters;
 * OfferBuyProjectModel_Factory uses those setters directly after running the constructor. Writing
 * mGson and mApplication from here depends on both fields being non-private and on this class
 * sitting in the model's package.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferBuyProjectModel_MembersInjector implements MembersInjector<OfferBuyProjectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OfferBuyProjectModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OfferBuyProjectModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OfferBuyProjectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OfferBuyProjectModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OfferBuyProjectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OfferBuyProjectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
