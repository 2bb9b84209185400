/*
 * Fills the two field dependencies of a CardListModel, a Gson and an Application, from providers
 * fixed at construction. injectMembers asks each provider for one value and passes it to the
 * matching static setter. Code that already holds the values can call those setters directly.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardListModel_MembersInjector implements MembersInjector<CardListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CardListModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CardListModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CardListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CardListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so CardListModel.mGson must stay non-private and in this package or
   * this line stops compiling.
   */
  public static void injectMGson(CardListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain assignment with no null check: a null Application from the caller is stored as is.
   */
  public static void injectMApplication(CardListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
