/*
 * Creates BlockChainModel instances by calling the constructor with the repository manager from
 * its provider. It then assigns mGson and mApplication through BlockChainModel_MembersInjector.
 * Every get() call reads all three providers anew and returns a new model, since the factory
 * stores only providers and no instance. create is a static alternative to the constructor and
 * takes identical arguments.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockChainModel_Factory implements Factory<BlockChainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BlockChainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BlockChainModel get() {
    BlockChainModel instance = new BlockChainModel(repositoryManagerProvider.get());
    BlockChainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BlockChainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BlockChainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BlockChainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose injected fields are still null, so use it only when field injection
   * follows separately.
   */
  public static BlockChainModel newInstance(IRepositoryManager repositoryManager) {
    return new BlockChainModel(repositoryManager);
  }
}
