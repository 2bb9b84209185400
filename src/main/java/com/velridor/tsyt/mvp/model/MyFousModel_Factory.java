/*
 * Dagger factory for MyFousModel. Each get() constructs a new model from the repository manager
 * provider, then assigns Gson and Application through MyFousModel_MembersInjector's static
 * setters, asking each provider exactly once per call. create() and the constructor only keep the
 * provider references, so no dependency is resolved until get() runs.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFousModel_Factory implements Factory<MyFousModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyFousModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyFousModel get() {
    // Field injection needs the constructed instance, so newInstance has to run before the two
    // setters.
    MyFousModel instance = newInstance(repositoryManagerProvider.get());
    MyFousModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyFousModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyFousModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyFousModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection: a model from this call alone leaves Gson and Application null.
   */
  public static MyFousModel newInstance(IRepositoryManager repositoryManager) {
    return new MyFousModel(repositoryManager);
  }
}
