/*
 * Fills an existing RevisePhoneStepthreeModel with a Gson and an Application taken from two
 * providers held since construction. injectMembers gets one value from each provider and hands it
 * to the matching static setter. The model's factory skips this object and calls those setters
 * itself right after the constructor.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevisePhoneStepthreeModel_MembersInjector implements MembersInjector<RevisePhoneStepthreeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RevisePhoneStepthreeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RevisePhoneStepthreeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RevisePhoneStepthreeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RevisePhoneStepthreeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field write with no null check, so passing null simply leaves the field null.
   */
  public static void injectMGson(RevisePhoneStepthreeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RevisePhoneStepthreeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
