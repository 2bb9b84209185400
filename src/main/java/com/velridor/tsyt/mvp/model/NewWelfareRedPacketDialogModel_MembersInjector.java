/*
 * Performs the field-injection half of NewWelfareRedPacketDialogModel's setup by assigning its
 * mGson and mApplication. injectMembers takes a current value from each provider and routes it
 * through the static setters; the factory calls those setters itself after constructing the model.
 * Because the setters write the fields directly, the fields must stay non-private and this class
 * must stay in the model's package.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewWelfareRedPacketDialogModel_MembersInjector implements MembersInjector<NewWelfareRedPacketDialogModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewWelfareRedPacketDialogModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewWelfareRedPacketDialogModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewWelfareRedPacketDialogModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewWelfareRedPacketDialogModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewWelfareRedPacketDialogModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewWelfareRedPacketDialogModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
