/*
 * Creates OrderLogisticsModel objects for Dagger by calling the constructor with the repository
 * manager and then setting mGson and mApplication via OrderLogisticsModel_MembersInjector. The
 * three providers are held from construction and each is read once per get() call, so every call
 * yields a separate model.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderLogisticsModel_Factory implements Factory<OrderLogisticsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderLogisticsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Injection order matters: the fields are assigned after the constructor returns, so they are
   * null inside it.
   */
  @Override
  public OrderLogisticsModel get() {
    OrderLogisticsModel instance = new OrderLogisticsModel(repositoryManagerProvider.get());
    OrderLogisticsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderLogisticsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderLogisticsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderLogisticsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses the providers entirely, so callers must inject mGson and mApplication themselves or
   * leave them null.
   */
  public static OrderLogisticsModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderLogisticsModel(repositoryManager);
  }
}
