/*
 * Injects Gson and Application into a CurrentCourseModel that is already built, taking both values
 * from providers. injectMembers calls the two static setters one after the other, and the factory
 * uses those same setters right after calling the constructor.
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
public final class CurrentCourseModel_MembersInjector implements MembersInjector<CurrentCourseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CurrentCourseModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CurrentCourseModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CurrentCourseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CurrentCourseModel instance) {
    // The providers are asked on every call, so calling injectMembers again overwrites the earlier
    // field values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CurrentCourseModel instance, Gson mGson) {
    // Sets the model's package-private field directly, which is possible because both classes
    // share one package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CurrentCourseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
