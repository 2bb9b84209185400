/*
 * Writes Gson and Application into an existing CompanyInfoModel. injectMembers pulls one value
 * from each provider and hands it to the two static setters, which the factory also calls
 * directly. The setters assign the package-private fields, which is why this class sits in the
 * model's package.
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
public final class CompanyInfoModel_MembersInjector implements MembersInjector<CompanyInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyInfoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CompanyInfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Gson is set before Application; each call asks both providers again, so re-injecting the same
  // model overwrites its fields.
  @Override
  public void injectMembers(CompanyInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CompanyInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CompanyInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
