/*
 * Writes Gson and Application into an already-built CouponCardsModel. injectMembers asks each
 * provider once and hands the values to the static setters, which CouponCardsModel_Factory also
 * calls. The setters assign package-private fields, which is possible because this class lives in
 * the model's package.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponCardsModel_MembersInjector implements MembersInjector<CouponCardsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponCardsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CouponCardsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponCardsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Each call replaces both fields with new provider values, Gson first.
  @Override
  public void injectMembers(CouponCardsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CouponCardsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CouponCardsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
