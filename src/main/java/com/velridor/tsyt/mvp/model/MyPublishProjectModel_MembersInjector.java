/*
 * Sets the two field-injected dependencies, Gson and Application, on an existing
 * MyPublishProjectModel. injectMembers draws one value from each stored provider and hands it to
 * the static setters, and MyPublishProjectModel_Factory calls those same setters directly after
 * construction. The setters write the model's non-private fields from outside the class, so this
 * injector must stay in the model's package.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPublishProjectModel_MembersInjector implements MembersInjector<MyPublishProjectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyPublishProjectModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyPublishProjectModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyPublishProjectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyPublishProjectModel instance) {
    // Both providers are queried again on every call rather than once at creation.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyPublishProjectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyPublishProjectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
