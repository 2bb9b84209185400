/*
 * Sets the Gson and Application fields of an existing CustomCameraModel from two providers.
 * injectMembers calls both static setters, and the factory calls the same setters straight after
 * construction.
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
public final class CustomCameraModel_MembersInjector implements MembersInjector<CustomCameraModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomCameraModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CustomCameraModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CustomCameraModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CustomCameraModel instance) {
    // Both providers are asked again on each call, so injecting twice replaces the first values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CustomCameraModel instance, Gson mGson) {
    // Writes the package-private field directly, which works only from a class in the model's own
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CustomCameraModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
