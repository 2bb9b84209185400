/*
 * Sets the Gson and Application fields of an existing SupportRecordModel. injectMembers reads one
 * value from each provider and passes it to the matching static setter. SupportRecordModel_Factory
 * reuses those setters after building the model, so both paths write the same fields the same way.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportRecordModel_MembersInjector implements MembersInjector<SupportRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SupportRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SupportRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SupportRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SupportRecordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain write to the package-visible field; a null argument is stored unchanged.
   */
  public static void injectMGson(SupportRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SupportRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
