/*
 * Constructs ArticleDetail1Model objects for injection. get() passes the repository manager to the
 * constructor, then writes Gson and Application into fields through
 * ArticleDetail1Model_MembersInjector's static setters. create builds the factory from three
 * providers, and newInstance constructs the model without injection.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetail1Model_Factory implements Factory<ArticleDetail1Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArticleDetail1Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ArticleDetail1Model get() {
    // Every call returns a new model, and each provider is asked again. Construction must come
    // first because the following two setters write into that instance.
    ArticleDetail1Model instance = new ArticleDetail1Model(repositoryManagerProvider.get());
    ArticleDetail1Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ArticleDetail1Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ArticleDetail1Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ArticleDetail1Model_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection. The request methods use only the repository manager, but mGson and
   * mApplication are left for the caller to set.
   */
  public static ArticleDetail1Model newInstance(IRepositoryManager repositoryManager) {
    return new ArticleDetail1Model(repositoryManager);
  }
}
