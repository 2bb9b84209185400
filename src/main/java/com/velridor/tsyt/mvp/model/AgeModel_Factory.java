/*
 * Creates AgeModel objects for Dagger. The model is constructed with the repository manager, and
 * then its Gson and Application fields are set through AgeModel_MembersInjector. Each get() pulls
 * from the three stored providers again, and newInstance offers a constructor-only path.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgeModel_Factory implements Factory<AgeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AgeModel get() {
    // The constructor sees only the repository manager; the injected fields are filled just
    // afterward.
    AgeModel instance = new AgeModel(repositoryManagerProvider.get());
    AgeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AgeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Both setters have run by this point, so the returned instance has no unset injected fields.
    return instance;
  }

  public static AgeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AgeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Unlike get(), this leaves mGson and mApplication null because no injector runs.
   */
  public static AgeModel newInstance(IRepositoryManager repositoryManager) {
    return new AgeModel(repositoryManager);
  }
}
