/*
 * Sets the Gson and Application fields of an existing SubmitOrder1Model. injectMembers pulls one
 * value from each provider and passes it to the matching static setter. SubmitOrder1Model_Factory
 * calls the same setters after its own construction step, so both routes fill the fields
 * identically.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitOrder1Model_MembersInjector implements MembersInjector<SubmitOrder1Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubmitOrder1Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SubmitOrder1Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SubmitOrder1Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SubmitOrder1Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct write to the package-visible field; a null argument is stored as is.
   */
  public static void injectMGson(SubmitOrder1Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SubmitOrder1Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
