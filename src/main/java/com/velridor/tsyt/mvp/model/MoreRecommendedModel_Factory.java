/*
 * Produces MoreRecommendedModel instances. get() builds the model with a repository manager from
 * the first provider. It then stores a Gson and an Application from the other providers through
 * the static setters in MoreRecommendedModel_MembersInjector. Every get() call queries all three
 * providers afresh. The static create method wraps the providers in a factory, while newInstance
 * only runs the constructor.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreRecommendedModel_Factory implements Factory<MoreRecommendedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MoreRecommendedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MoreRecommendedModel get() {
    // The instance must exist before its fields can be written, so the constructor call precedes
    // both setter calls.
    MoreRecommendedModel instance = new MoreRecommendedModel(repositoryManagerProvider.get());
    MoreRecommendedModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MoreRecommendedModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MoreRecommendedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MoreRecommendedModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so the model comes back with Gson and Application still null
   * until a caller injects them.
   */
  public static MoreRecommendedModel newInstance(IRepositoryManager repositoryManager) {
    return new MoreRecommendedModel(repositoryManager);
  }
}
