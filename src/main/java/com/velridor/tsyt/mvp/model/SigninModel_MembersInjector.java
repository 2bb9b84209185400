/*
 * Completes a constructed SigninModel by setting its Gson and Application fields, reading each
 * provider once per injectMembers call in that order. The static setters are public so the factory
 * can call them without an injector instance.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SigninModel_MembersInjector implements MembersInjector<SigninModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SigninModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SigninModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SigninModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SigninModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Relies on package access to the field. Passing null is accepted and leaves the field null.
   */
  public static void injectMGson(SigninModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SigninModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
