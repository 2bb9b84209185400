/*
 * Produces MainPagerModel objects in two steps: the constructor receives the repository manager,
 * then MainPagerModel_MembersInjector's static setters fill the Gson and Application fields. Each
 * get() call queries every provider once and returns a fresh model.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPagerModel_Factory implements Factory<MainPagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainPagerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MainPagerModel get() {
    // The instance must exist before the field setters can run, which is why construction comes
    // first.
    MainPagerModel instance = new MainPagerModel(repositoryManagerProvider.get());
    MainPagerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MainPagerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MainPagerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Static equivalent of the public constructor.
    return new MainPagerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without field injection, leaving mGson and mApplication null.
   */
  public static MainPagerModel newInstance(IRepositoryManager repositoryManager) {
    return new MainPagerModel(repositoryManager);
  }
}
