/*
 * Sets the Gson and Application fields on an InputCodeModel from two Dagger providers.
 * injectMembers reads one value from each provider and passes it to the static setters.
 * InputCodeModel_Factory reuses those setters after it builds an instance.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputCodeModel_MembersInjector implements MembersInjector<InputCodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InputCodeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InputCodeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InputCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InputCodeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, so both classes must stay in one package.
   */
  public static void injectMGson(InputCodeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InputCodeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
