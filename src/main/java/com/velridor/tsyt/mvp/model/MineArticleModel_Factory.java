/*
 * Builds MineArticleModel objects in two phases: the constructor gets the repository manager, then
 * MineArticleModel_MembersInjector's static setters fill the Gson and Application fields. Each
 * get() call queries every provider once and returns a separate model object.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineArticleModel_Factory implements Factory<MineArticleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineArticleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineArticleModel get() {
    // The constructor must run before the setters, because they write into the instance it
    // returns.
    MineArticleModel instance = new MineArticleModel(repositoryManagerProvider.get());
    MineArticleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineArticleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static factory method that does the same thing as the constructor with the same providers.
   */
  public static MineArticleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineArticleModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without running field injection, so mGson and mApplication stay null.
   */
  public static MineArticleModel newInstance(IRepositoryManager repositoryManager) {
    return new MineArticleModel(repositoryManager);
  }
}
