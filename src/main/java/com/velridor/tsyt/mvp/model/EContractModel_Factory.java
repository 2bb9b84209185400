/*
 * Builds EContractModel instances as a Dagger Factory. get constructs the model with a repository
 * manager taken from its provider, then sets Gson and Application through
 * EContractModel_MembersInjector's static setters. create only wraps the three providers into a
 * factory. newInstance builds a bare model that skips field injection.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EContractModel_Factory implements Factory<EContractModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EContractModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EContractModel get() {
    // The constructor runs before either field is set, so code inside it sees mGson and
    // mApplication as null. The fields hold values only once get returns.
    EContractModel instance = new EContractModel(repositoryManagerProvider.get());
    EContractModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EContractModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EContractModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EContractModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model comes back with mGson and mApplication null. The caller must inject them if they are
   * needed.
   */
  public static EContractModel newInstance(IRepositoryManager repositoryManager) {
    return new EContractModel(repositoryManager);
  }
}
