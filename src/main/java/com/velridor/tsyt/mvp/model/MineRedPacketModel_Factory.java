/*
 * Creates MineRedPacketModel instances for the dependency graph. get() first builds the model from
 * the repository manager provider. It then calls MineRedPacketModel_MembersInjector's static
 * setters to store a Gson and an Application taken from the other two providers. Because the
 * providers are queried on every get(), sharing is decided by the providers and not by this
 * factory. create wraps the providers, and newInstance skips field injection.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineRedPacketModel_Factory implements Factory<MineRedPacketModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineRedPacketModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineRedPacketModel get() {
    // Construction has to come before the setters, because those write fields on an existing
    // instance.
    MineRedPacketModel instance = new MineRedPacketModel(repositoryManagerProvider.get());
    MineRedPacketModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineRedPacketModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineRedPacketModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineRedPacketModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has null Gson and Application fields, since only the constructor runs.
   */
  public static MineRedPacketModel newInstance(IRepositoryManager repositoryManager) {
    return new MineRedPacketModel(repositoryManager);
  }
}
