/*
 * Sets the injected fields of an existing SigninDialogModel. injectMembers pulls one value from
 * each provider, Gson first and Application second, and writes them through the static setters.
 * The factory calls the same setters after construction.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SigninDialogModel_MembersInjector implements MembersInjector<SigninDialogModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SigninDialogModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SigninDialogModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SigninDialogModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SigninDialogModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class must stay in the model's
   * package.
   */
  public static void injectMGson(SigninDialogModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SigninDialogModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
