/*
 * Builds QuestionSurveyModel objects for Dagger. get() constructs the model with the repository
 * manager, then fills Gson and Application through QuestionSurveyModel_MembersInjector's static
 * setters. create() bundles the three providers into a factory, and newInstance() offers
 * construction without field injection.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionSurveyModel_Factory implements Factory<QuestionSurveyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QuestionSurveyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QuestionSurveyModel get() {
    // Field injection cannot begin until the constructor returns, so the two setter calls follow
    // it. Every get() asks each provider once and yields a new model.
    QuestionSurveyModel instance = new QuestionSurveyModel(repositoryManagerProvider.get());
    QuestionSurveyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QuestionSurveyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static QuestionSurveyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QuestionSurveyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are null. questionNaire and addQuestionnaire use
   * only the repository manager, so both remain callable.
   */
  public static QuestionSurveyModel newInstance(IRepositoryManager repositoryManager) {
    return new QuestionSurveyModel(repositoryManager);
  }
}
