/*
 * Sets the Gson and Application fields of a SponsorManageModel that already exists. injectMembers
 * takes one value from each provider and passes it to the matching static setter.
 * SponsorManageModel_Factory calls those same setters directly after building the model, so both
 * paths fill the fields in the same way.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SponsorManageModel_MembersInjector
    implements MembersInjector<SponsorManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SponsorManageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SponsorManageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SponsorManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SponsorManageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment to the package-visible field, with no null check; a null argument leaves the
   * field null.
   */
  public static void injectMGson(SponsorManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SponsorManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
