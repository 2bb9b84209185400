/*
 * Fills the Gson and Application fields of an already-built ContractModel. injectMembers takes one
 * value from each provider and passes it to the static setters, which ContractModel_Factory also
 * uses. Direct assignment to the package-private fields is possible because both classes share a
 * package.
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
public final class ContractModel_MembersInjector implements MembersInjector<ContractModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContractModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ContractModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ContractModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Re-running this on the same model replaces both fields with fresh provider values.
  @Override
  public void injectMembers(ContractModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ContractModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ContractModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
