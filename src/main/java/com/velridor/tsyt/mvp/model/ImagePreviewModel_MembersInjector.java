/*
 * Fills the Gson and Application fields of an existing ImagePreviewModel. injectMembers() reads
 * each of the two providers once per call. The static setters it uses are the same ones
 * ImagePreviewModel_Factory calls immediately after construction.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImagePreviewModel_MembersInjector implements MembersInjector<ImagePreviewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImagePreviewModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ImagePreviewModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ImagePreviewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ImagePreviewModel instance) {
    // Gson is injected before Application, as in the factory.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ImagePreviewModel instance, Gson mGson) {
    // This direct assignment needs the field to be reachable from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ImagePreviewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
