/*
 * Fills the Gson and Application fields of a CourseDetailModel that already exists, using two
 * providers. injectMembers calls both static setters in turn, and the factory calls the same
 * setters directly right after construction.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseDetailModel_MembersInjector implements MembersInjector<CourseDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CourseDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CourseDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CourseDetailModel instance) {
    // Each injectMembers call asks both providers again, so a later call replaces whatever values
    // the fields held.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CourseDetailModel instance, Gson mGson) {
    // The field is package-private and is written directly, which works only because this class
    // sits in the same package as the model.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CourseDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
