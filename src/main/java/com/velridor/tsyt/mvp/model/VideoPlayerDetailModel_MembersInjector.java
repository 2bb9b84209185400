/*
 * Sets the Gson and Application fields on a VideoPlayerDetailModel that already exists, reaching
 * them directly because they are package-private in the same package.
 * VideoPlayerDetailModel_Factory uses the static setters after construction; injectMembers applies
 * both using values drawn from the stored providers.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerDetailModel_MembersInjector
    implements MembersInjector<VideoPlayerDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoPlayerDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoPlayerDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoPlayerDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoPlayerDetailModel instance) {
    // Gson is assigned first and Application second; an exception from the Gson provider leaves
    // both fields untouched.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoPlayerDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoPlayerDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
