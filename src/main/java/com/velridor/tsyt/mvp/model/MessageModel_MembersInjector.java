/*
 * Fills the two injected fields of an existing MessageModel. injectMembers takes one value from
 * each provider and delegates to the static setters, which the factory also calls. Direct
 * assignment works because those fields are package-private and this class is in the same package.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageModel_MembersInjector implements MembersInjector<MessageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MessageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MessageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MessageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly with no null check.
   */
  public static void injectMGson(MessageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MessageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
