/*
 * Builds BasicsInfoModel instances for Dagger. get() takes a repository manager from its provider
 * and passes it to the constructor. It then sets the Gson field and after that the Application
 * field, both through BasicsInfoModel_MembersInjector. The providers are read only inside get(),
 * so creating the factory triggers no lookups. Each get() call makes a new model, because the
 * factory keeps no cached instance.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicsInfoModel_Factory implements Factory<BasicsInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BasicsInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BasicsInfoModel get() {
    BasicsInfoModel instance = new BasicsInfoModel(repositoryManagerProvider.get());
    BasicsInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BasicsInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BasicsInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BasicsInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with the constructor only, so its Gson and Application fields stay unset until
   * something else injects them.
   */
  public static BasicsInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new BasicsInfoModel(repositoryManager);
  }
}
