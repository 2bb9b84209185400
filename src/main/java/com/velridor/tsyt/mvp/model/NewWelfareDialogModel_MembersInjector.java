/*
 * Injects Gson and Application into the package-visible fields of a NewWelfareDialogModel that
 * already exists. As an instance, it pulls one value from each provider every time injectMembers
 * runs. Its static setters are also called straight from NewWelfareDialogModel_Factory.get().
 * Direct field writes from another class work only because this injector shares the model's
 * package.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewWelfareDialogModel_MembersInjector implements MembersInjector<NewWelfareDialogModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewWelfareDialogModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewWelfareDialogModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewWelfareDialogModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewWelfareDialogModel instance) {
    // Both providers are asked again on every call, so the values supplied depend on how those
    // providers are bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewWelfareDialogModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewWelfareDialogModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
