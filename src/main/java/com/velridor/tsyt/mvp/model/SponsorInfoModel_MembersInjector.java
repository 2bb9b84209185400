/*
 * Injects Gson and Application into an existing SponsorInfoModel, fetching each from its provider
 * on every injectMembers call, Gson first. The public static setters let the factory make the same
 * writes after it constructs the model.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SponsorInfoModel_MembersInjector
    implements MembersInjector<SponsorInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SponsorInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SponsorInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SponsorInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SponsorInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment works because mGson has package access and this class sits in the same
   * package. A later call overwrites the value.
   */
  public static void injectMGson(SponsorInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SponsorInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
