/*
 * Injects Gson and Application into an existing QuestionSurveyModel. injectMembers() pulls both
 * values from their providers and routes them through the two static setters, which the factory
 * also calls directly after construction.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionSurveyModel_MembersInjector
    implements MembersInjector<QuestionSurveyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QuestionSurveyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QuestionSurveyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new QuestionSurveyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(QuestionSurveyModel instance) {
    // Gson is written before Application. There is no caching, so both providers are consulted on
    // every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the field directly through package visibility, storing whatever value is passed.
   */
  public static void injectMGson(QuestionSurveyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      QuestionSurveyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
