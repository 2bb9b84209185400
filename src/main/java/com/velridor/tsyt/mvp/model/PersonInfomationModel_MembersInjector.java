/*
 * Fills the Gson and Application fields of an existing PersonInfomationModel. injectMembers()
 * reads each provider once and delegates to the two static setters. PersonInfomationModel_Factory
 * uses those same setters after construction, so both paths assign the fields in the same way.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonInfomationModel_MembersInjector implements MembersInjector<PersonInfomationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonInfomationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PersonInfomationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PersonInfomationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PersonInfomationModel instance) {
    // Every call reads both providers afresh, so repeat injection into one object overwrites the
    // earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a plain assignment to a package-visible field. Null is stored if null is passed.
   */
  public static void injectMGson(PersonInfomationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PersonInfomationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
