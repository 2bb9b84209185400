/*
 * Builds MineModel instances in three steps: it constructs the model with a repository manager
 * from its provider, then sets the Gson and Application fields through MineModel_MembersInjector.
 * Every call to get() asks all three providers again, so whether instances are shared depends only
 * on the providers. The static create and newInstance helpers return the factory itself or a bare
 * model.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineModel_Factory implements Factory<MineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineModel get() {
    // The model must exist before the field setters can run, so constructor injection comes first
    // and field injection follows.
    MineModel instance = new MineModel(repositoryManagerProvider.get());
    MineModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here still has null Gson and Application fields, because no member
   * injection is done. A caller must fill them in separately.
   */
  public static MineModel newInstance(IRepositoryManager repositoryManager) {
    return new MineModel(repositoryManager);
  }
}
