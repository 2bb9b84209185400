/*
 * Fills mGson and mApplication on an existing PasswordLoginModel. injectMembers reads one value
 * from each stored provider per call and writes it through the static setters, which the factory
 * also calls right after the constructor.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordLoginModel_MembersInjector
    implements MembersInjector<PasswordLoginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PasswordLoginModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PasswordLoginModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PasswordLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, and each call re-reads both providers.
   */
  @Override
  public void injectMembers(PasswordLoginModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PasswordLoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Writes the field directly, without any null check, so the field must stay accessible from this
   * package.
   */
  public static void injectMApplication(PasswordLoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
