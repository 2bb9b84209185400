/*
 * Sets the Gson and Application fields of an already built HomeCommentDialogModel from two
 * providers. injectMembers() reads each provider once per call and passes the values to the static
 * setters. HomeCommentDialogModel_Factory calls those same setters right after construction.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCommentDialogModel_MembersInjector implements MembersInjector<HomeCommentDialogModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeCommentDialogModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeCommentDialogModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HomeCommentDialogModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeCommentDialogModel instance) {
    // Same order as the factory: Gson first, then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HomeCommentDialogModel instance, Gson mGson) {
    // Writes the field directly, so the field must stay visible to this package for this line to
    // compile.
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomeCommentDialogModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
