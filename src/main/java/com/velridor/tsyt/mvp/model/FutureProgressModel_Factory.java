/*
 * Dagger Factory producing FutureProgressModel. The IRepositoryManager provider feeds the
 * constructor, and the Gson and Application providers feed FutureProgressModel_MembersInjector's
 * static setters. All three providers are read on every get, which returns a newly constructed
 * model each time.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FutureProgressModel_Factory implements Factory<FutureProgressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FutureProgressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FutureProgressModel get() {
    // Construction comes first so the following two setters have an object to write into.
    FutureProgressModel instance = new FutureProgressModel(repositoryManagerProvider.get());
    FutureProgressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FutureProgressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers in a new factory. Nothing is resolved until get runs.
   */
  public static FutureProgressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FutureProgressModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation, so mGson and mApplication are null on the result until something
   * injects them.
   */
  public static FutureProgressModel newInstance(IRepositoryManager repositoryManager) {
    return new FutureProgressModel(repositoryManager);
  }
}
