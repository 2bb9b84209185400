/*
 * Injects Gson and Application into an already constructed MyFansModel. injectMembers() reads each
 * provider once and delegates to the static setters, which MyFansModel_Factory also calls after
 * newInstance, so both construction paths assign the same two fields.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFansModel_MembersInjector implements MembersInjector<MyFansModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyFansModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyFansModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyFansModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyFansModel instance) {
    // Gson is set before Application; each call asks the providers anew, so repeated injection
    // replaces the stored references with whatever the providers return then.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyFansModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyFansModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
