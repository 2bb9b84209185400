/*
 * Fills the two injected fields of a MailCertifyModel that has already been built. injectMembers
 * takes one value from each provider and passes them to the static setters, which the factory also
 * calls directly. Direct assignment works because the fields are package-private and this class is
 * in the same package.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MailCertifyModel_MembersInjector implements MembersInjector<MailCertifyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MailCertifyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MailCertifyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MailCertifyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MailCertifyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the value with no null check, so a null argument leaves the model without a Gson
   * instance.
   */
  public static void injectMGson(MailCertifyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MailCertifyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
