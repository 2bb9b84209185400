/*
 * Completes a CompleteInformationModel after construction by setting its Gson and Application
 * fields. injectMembers reads both providers and delegates to the static setters, which the
 * factory also calls directly. The setters write package-private fields, which only works because
 * this class shares the model's package.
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
public final class CompleteInformationModel_MembersInjector implements MembersInjector<CompleteInformationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompleteInformationModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CompleteInformationModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CompleteInformationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Gson is set first, then Application; every call fetches fresh values from the providers and
  // replaces whatever the fields held.
  @Override
  public void injectMembers(CompleteInformationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CompleteInformationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CompleteInformationModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
