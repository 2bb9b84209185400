/*
 * Assigns the two injected fields on a LiveCourseModel that already exists. injectMembers reads
 * its own providers, while the static setters take values supplied by the caller, such as
 * LiveCourseModel_Factory.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveCourseModel_MembersInjector implements MembersInjector<LiveCourseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveCourseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveCourseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LiveCourseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveCourseModel instance) {
    // Both providers are read on every call, so injecting the same object again can replace the
    // values it held.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LiveCourseModel instance, Gson mGson) {
    // The field has package access, which is what allows this setter in the same package to assign
    // it.
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveCourseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
