/*
 * Fills ChooseProjectTypeModel's Gson and Application fields. The providers are stored once;
 * injectMembers reads one value from each and passes it to the public static setters. A factory
 * can also call those setters directly after constructing the model.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseProjectTypeModel_MembersInjector implements MembersInjector<ChooseProjectTypeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseProjectTypeModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChooseProjectTypeModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseProjectTypeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChooseProjectTypeModel instance) {
    // Gson is set before Application. Calling this again on the same object overwrites both fields
    // with fresh provider values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment. The model's mGson must stay non-private and in this package.
   */
  public static void injectMGson(ChooseProjectTypeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChooseProjectTypeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
