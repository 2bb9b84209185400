/*
 * Assigns the Gson and Application fields of a ChooseCountryListModel. injectMembers takes one
 * value from each stored provider and hands it to the matching public static setter. A factory can
 * also call those setters directly on an object it has just built.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCountryListModel_MembersInjector implements MembersInjector<ChooseCountryListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseCountryListModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChooseCountryListModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseCountryListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChooseCountryListModel instance) {
    // Order is Gson, then Application. A failure while getting the Application still leaves the
    // Gson field set.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChooseCountryListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Writes the package-visible field with no check, so a null argument is stored as null.
   */
  public static void injectMApplication(ChooseCountryListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
