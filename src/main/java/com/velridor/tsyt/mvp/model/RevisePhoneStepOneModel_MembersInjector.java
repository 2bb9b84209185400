/*
 * Completes a constructed RevisePhoneStepOneModel by assigning its Gson and Application fields.
 * injectMembers fetches one value from each stored provider and delegates to the static setters.
 * The factory calls those static setters directly, so both routes assign the fields the same way.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevisePhoneStepOneModel_MembersInjector implements MembersInjector<RevisePhoneStepOneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RevisePhoneStepOneModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RevisePhoneStepOneModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RevisePhoneStepOneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RevisePhoneStepOneModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Works by plain field assignment, possible only because the field is package-private and both
   * classes share this package.
   */
  public static void injectMGson(RevisePhoneStepOneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RevisePhoneStepOneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
