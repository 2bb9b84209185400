/*
 * Sets Gson and Application on a FinancingPlanModel that has already been constructed.
 * injectMembers reads one value from each provider and calls the static setters, which
 * FinancingPlanModel_Factory also uses directly. Those setters assign package-visible fields, so
 * this class must stay in the same package as the model.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinancingPlanModel_MembersInjector implements MembersInjector<FinancingPlanModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FinancingPlanModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FinancingPlanModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FinancingPlanModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FinancingPlanModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field takes whatever value is passed, null included, and replaces any earlier value.
   */
  public static void injectMGson(FinancingPlanModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FinancingPlanModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
