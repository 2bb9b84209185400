/*
 * Produces ProductionModel instances: get() constructs the model with the repository manager and
 * then injects Gson and Application through ProductionModel_MembersInjector. The three providers
 * are supplied once, through the constructor or the static create.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductionModel_Factory implements Factory<ProductionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction comes before field injection, so mGson and mApplication are still null inside the
   * model's constructor. No instance is cached; every call builds a fresh one from fresh provider
   * values.
   */
  @Override
  public ProductionModel get() {
    ProductionModel instance = new ProductionModel(repositoryManagerProvider.get());
    ProductionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProductionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProductionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: the result has no Gson or Application until injectMembers or the static
   * setters run on it.
   */
  public static ProductionModel newInstance(IRepositoryManager repositoryManager) {
    return new ProductionModel(repositoryManager);
  }
}
