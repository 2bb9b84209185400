/*
 * Sets the two injected fields on a KeyboardModel that already exists. injectMembers reads both
 * providers itself, while the static setters take ready values, which is how KeyboardModel_Factory
 * uses them.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeyboardModel_MembersInjector implements MembersInjector<KeyboardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public KeyboardModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<KeyboardModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new KeyboardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(KeyboardModel instance) {
    // The two fields are independent, so this order only decides which provider is asked first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(KeyboardModel instance, Gson mGson) {
    // The field has default (package) access, which lets this setter in the same package write it
    // directly.
    instance.mGson = mGson;
  }

  public static void injectMApplication(KeyboardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
