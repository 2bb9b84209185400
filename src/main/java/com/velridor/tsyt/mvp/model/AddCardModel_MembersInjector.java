/*
 * Sets AddCardModel's two injected fields on an object that already exists. create wraps the Gson
 * and Application providers. injectMembers reads one value from each provider and delegates to the
 * static setters, which AddCardModel_Factory also calls right after construction.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCardModel_MembersInjector implements MembersInjector<AddCardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddCardModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddCardModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddCardModel instance) {
    // The providers are queried on every call, so injecting the same model twice may assign
    // different instances, depending on how the component binds them.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field access relies on mGson being package-private in AddCardModel.
   */
  public static void injectMGson(AddCardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddCardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
