/*
 * Injects the Gson and Application fields into an already constructed PerfectInformationModel.
 * injectMembers() pulls one value from each provider and passes it to the matching static setter.
 * PerfectInformationModel_Factory calls the same setters directly, so construction through the
 * factory and later member injection write identical fields.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectInformationModel_MembersInjector implements MembersInjector<PerfectInformationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PerfectInformationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PerfectInformationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PerfectInformationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PerfectInformationModel instance) {
    // Providers are asked again on every call, so injecting the same object twice replaces both
    // fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is assigned directly with no check. This requires the field to be visible within the
   * package.
   */
  public static void injectMGson(PerfectInformationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PerfectInformationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
