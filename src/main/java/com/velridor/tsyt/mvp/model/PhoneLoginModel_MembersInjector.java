/*
 * Assigns the Gson and Application fields of a PhoneLoginModel that already exists.
 * injectMembers() gets one value from each provider and passes it to the static setters.
 * PhoneLoginModel_Factory calls the same setters right after the constructor, so both routes write
 * the two fields identically.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneLoginModel_MembersInjector implements MembersInjector<PhoneLoginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhoneLoginModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PhoneLoginModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PhoneLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PhoneLoginModel instance) {
    // Both providers are consulted on each call. Injecting one instance more than once replaces
    // its values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is written directly. This depends on package visibility, and there is no null check.
   */
  public static void injectMGson(PhoneLoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PhoneLoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
