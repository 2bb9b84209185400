/*
 * Puts Gson and Application into a LiveEndModel that is already constructed. injectMembers
 * resolves both values from providers, while the static setters accept resolved values, which is
 * the path LiveEndModel_Factory takes.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveEndModel_MembersInjector implements MembersInjector<LiveEndModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveEndModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveEndModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LiveEndModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveEndModel instance) {
    // Both providers are consulted on every call, so injecting the same object again can overwrite
    // earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LiveEndModel instance, Gson mGson) {
    // This works because the field has default access and this class shares its package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveEndModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
