/*
 * Fills the two injected fields of a ProductionModel that already exists. injectMembers takes one
 * value from each provider in turn, Gson first, and passes it to the static setters that
 * ProductionModel_Factory also uses.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductionModel_MembersInjector implements MembersInjector<ProductionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductionModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProductionModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProductionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProductionModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight into the model's package-private field. That access depends on this class
   * living in the same package as ProductionModel.
   */
  public static void injectMGson(ProductionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProductionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
