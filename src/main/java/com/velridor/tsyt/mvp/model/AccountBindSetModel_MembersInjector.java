/*
 * Holds providers for AccountBindSetModel's Gson and Application fields. injectMembers reads each
 * provider once and hands the values to the static setters, which the factory also calls right
 * after construction.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountBindSetModel_MembersInjector implements MembersInjector<AccountBindSetModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountBindSetModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AccountBindSetModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AccountBindSetModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AccountBindSetModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight into the model's package-private field, which is why this class must stay in
   * the same package.
   */
  public static void injectMGson(AccountBindSetModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AccountBindSetModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
