/*
 * Fills in mGson and mApplication on an existing ReceiveAccountModel by writing its
 * package-private fields, which is why this class must sit in the model's package.
 * ReceiveAccountModel_Factory calls the static setters directly after construction, and
 * injectMembers does the same for an instance built elsewhere.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiveAccountModel_MembersInjector implements MembersInjector<ReceiveAccountModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReceiveAccountModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReceiveAccountModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReceiveAccountModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls each provider once per call, setting Gson first and then Application.
   */
  @Override
  public void injectMembers(ReceiveAccountModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ReceiveAccountModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ReceiveAccountModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
