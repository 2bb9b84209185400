/*
 * Sets the two injected fields of an already constructed MyCollectionMoiveModel. injectMembers()
 * pulls a fresh value from each provider and assigns it through the static injectMGson and
 * injectMApplication. The matching factory also calls these setters directly after construction,
 * so both paths write the same fields in the same order.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectionMoiveModel_MembersInjector implements MembersInjector<MyCollectionMoiveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCollectionMoiveModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyCollectionMoiveModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyCollectionMoiveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyCollectionMoiveModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly; a null Gson is stored as given.
   */
  public static void injectMGson(MyCollectionMoiveModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyCollectionMoiveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
