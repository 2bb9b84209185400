/*
 * Produces MyArticleModel instances in three steps. get() constructs the model with a repository
 * manager from the first provider. It then stores a Gson and an Application from the remaining
 * providers through MyArticleModel_MembersInjector's static setters. All three providers are asked
 * again on each get(), so sharing depends on them. create wraps the providers in a factory, while
 * newInstance only calls the constructor.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyArticleModel_Factory implements Factory<MyArticleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyArticleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyArticleModel get() {
    // The instance has to exist before its fields can be assigned, which is why construction
    // precedes both setter calls.
    MyArticleModel instance = new MyArticleModel(repositoryManagerProvider.get());
    MyArticleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyArticleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyArticleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyArticleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model keeps null Gson and Application until they are
   * set elsewhere.
   */
  public static MyArticleModel newInstance(IRepositoryManager repositoryManager) {
    return new MyArticleModel(repositoryManager);
  }
}
