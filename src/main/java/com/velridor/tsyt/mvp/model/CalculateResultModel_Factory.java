/*
 * Builds CalculateResultModel objects for injection. get() takes a repository manager from its
 * provider for the constructor, then has CalculateResultModel_MembersInjector write mGson followed
 * by mApplication, and returns the filled model. The three providers are kept as final fields and
 * read only inside get(). Each call therefore produces a separate model built from fresh provider
 * values.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalculateResultModel_Factory implements Factory<CalculateResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CalculateResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CalculateResultModel get() {
    CalculateResultModel instance = new CalculateResultModel(repositoryManagerProvider.get());
    CalculateResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CalculateResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CalculateResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CalculateResultModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection, so mGson and mApplication remain null until
   * something else injects them.
   */
  public static CalculateResultModel newInstance(IRepositoryManager repositoryManager) {
    return new CalculateResultModel(repositoryManager);
  }
}
