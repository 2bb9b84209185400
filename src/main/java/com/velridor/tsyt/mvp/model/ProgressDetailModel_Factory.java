/*
 * Creates ProgressDetailModel objects. get() passes the repository manager to the constructor,
 * then sets Gson and Application via ProgressDetailModel_MembersInjector, drawing each value from
 * the provider given at construction or through create.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressDetailModel_Factory implements Factory<ProgressDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProgressDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The two fields are set only after construction, so code in the model's constructor would see
   * them as null. Each call queries the providers anew and returns a distinct model, because
   * nothing is stored here.
   */
  @Override
  public ProgressDetailModel get() {
    ProgressDetailModel instance = new ProgressDetailModel(repositoryManagerProvider.get());
    ProgressDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProgressDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProgressDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProgressDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives a model with no field injection applied; mGson and mApplication stay null until they are
   * set separately.
   */
  public static ProgressDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ProgressDetailModel(repositoryManager);
  }
}
