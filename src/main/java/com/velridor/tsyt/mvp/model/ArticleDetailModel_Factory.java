/*
 * Creates ArticleDetailModel instances for Dagger. get() constructs the model from the repository
 * manager provider and then sets its Gson and Application fields through
 * ArticleDetailModel_MembersInjector. Every call produces a new model, and the providers are
 * queried each time.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailModel_Factory implements Factory<ArticleDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArticleDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ArticleDetailModel get() {
    // The constructor runs before any field is set, so the fields cannot be used during
    // construction.
    ArticleDetailModel instance = new ArticleDetailModel(repositoryManagerProvider.get());
    ArticleDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ArticleDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ArticleDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ArticleDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection; a model made this way has null mGson and mApplication.
   */
  public static ArticleDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ArticleDetailModel(repositoryManager);
  }
}
