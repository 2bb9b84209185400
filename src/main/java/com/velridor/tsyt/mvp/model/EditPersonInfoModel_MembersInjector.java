/*
 * Fills the two field-injected dependencies of an EditPersonInfoModel that already exists.
 * injectMembers takes one value from each provider and passes it to the static setters, which
 * EditPersonInfoModel_Factory.get() also calls directly right after construction.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPersonInfoModel_MembersInjector implements MembersInjector<EditPersonInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditPersonInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EditPersonInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EditPersonInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EditPersonInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field with no checking, so a null argument leaves the field null
   * and a second call replaces the earlier Gson.
   */
  public static void injectMGson(EditPersonInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EditPersonInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
