/*
 * Provides OrderContractModel instances for Dagger. get() constructs the model with a repository
 * manager, then sets Gson and Application through the static setters of
 * OrderContractModel_MembersInjector, asking each provider for a value on every call. No model is
 * retained, so each get() returns a new one; create bundles the providers, and newInstance
 * performs construction alone.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderContractModel_Factory implements Factory<OrderContractModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderContractModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderContractModel get() {
    // Construction has to come before the setters, which write fields on this object.
    OrderContractModel instance = new OrderContractModel(repositoryManagerProvider.get());
    OrderContractModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderContractModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderContractModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderContractModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication stay unassigned on this path.
   */
  public static OrderContractModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderContractModel(repositoryManager);
  }
}
