/*
 * Writes Gson and Application into an EditInputModel's fields. injectMembers obtains one value
 * from each provider given at construction and passes it to the static setters, first Gson, then
 * Application. EditInputModel_Factory uses the same static setters right after building a model.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditInputModel_MembersInjector implements MembersInjector<EditInputModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditInputModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EditInputModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EditInputModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EditInputModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No check is made, so a null argument leaves the field null.
   */
  public static void injectMGson(EditInputModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      EditInputModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
