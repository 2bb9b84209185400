/*
 * Creates ArticleDetail2Model instances for Dagger. get() builds the model from the repository
 * manager provider and then fills its Gson and Application fields through
 * ArticleDetail2Model_MembersInjector. Each call asks every provider again and returns a new
 * model, so any reuse comes from the scope wrapping this factory.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetail2Model_Factory implements Factory<ArticleDetail2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArticleDetail2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ArticleDetail2Model get() {
    // Injection order matters: the constructor runs first, and the fields are set only after it
    // returns.
    ArticleDetail2Model instance = new ArticleDetail2Model(repositoryManagerProvider.get());
    ArticleDetail2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ArticleDetail2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ArticleDetail2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ArticleDetail2Model_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection, so mGson and mApplication stay null unless they are
   * injected separately.
   */
  public static ArticleDetail2Model newInstance(IRepositoryManager repositoryManager) {
    return new ArticleDetail2Model(repositoryManager);
  }
}
