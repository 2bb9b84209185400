/*
 * Assigns Gson and Application to an existing AddProduceCompanyModel. injectMembers reads each
 * provider once per call and forwards the values to the static setters.
 * AddProduceCompanyModel_Factory reuses those setters after construction, so both paths assign the
 * fields the same way.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddProduceCompanyModel_MembersInjector
    implements MembersInjector<AddProduceCompanyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddProduceCompanyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddProduceCompanyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddProduceCompanyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddProduceCompanyModel instance) {
    // Each provider's get() is called here on every injection, so scoping is decided by the
    // binding and not by this class.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddProduceCompanyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * The assignment works only while mApplication stays package-private in the model class.
   */
  public static void injectMApplication(AddProduceCompanyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
