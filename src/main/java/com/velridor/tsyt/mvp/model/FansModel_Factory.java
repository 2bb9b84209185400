/*
 * Builds FansModel objects for Dagger. get() runs the constructor with the resolved repository
 * manager, then writes mGson and mApplication through FansModel_MembersInjector. create()
 * assembles a factory from the three providers, and newInstance() calls only the constructor,
 * leaving both fields unset.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FansModel_Factory implements Factory<FansModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Keeps the providers; each is resolved only when get() is called, once per get().
   */
  public FansModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FansModel get() {
    // Constructor injection precedes field injection because the setters need an existing
    // instance.
    FansModel instance = new FansModel(repositoryManagerProvider.get());
    FansModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FansModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FansModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FansModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FansModel newInstance(IRepositoryManager repositoryManager) {
    return new FansModel(repositoryManager);
  }
}
