/*
 * Assigns the injected Gson and Application fields of an existing PublicAccountModel.
 * injectMembers fetches one value from each held provider and hands it to the static setter for
 * that field; PublicAccountModel_Factory calls the same setters directly after constructing a
 * model.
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
public final class PublicAccountModel_MembersInjector implements MembersInjector<PublicAccountModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublicAccountModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PublicAccountModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PublicAccountModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PublicAccountModel instance) {
    // Gson is written before Application; if a provider throws, fields after it are left as they
    // were.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PublicAccountModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      PublicAccountModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
