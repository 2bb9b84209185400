/*
 * Builds MyCollectionMoiveModel objects for Dagger. get() constructs a model from the repository
 * manager supplied by one provider, then fills its Gson and Application fields through the static
 * setters of MyCollectionMoiveModel_MembersInjector. create() wraps the three providers without
 * calling any of them, so the providers are only asked for values inside get(), once each per
 * call.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCollectionMoiveModel_Factory implements Factory<MyCollectionMoiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCollectionMoiveModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyCollectionMoiveModel get() {
    // Constructor injection runs first so the model exists before its fields are set; every get()
    // returns a newly constructed model.
    MyCollectionMoiveModel instance = newInstance(repositoryManagerProvider.get());
    MyCollectionMoiveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyCollectionMoiveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyCollectionMoiveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyCollectionMoiveModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyCollectionMoiveModel newInstance(IRepositoryManager repositoryManager) {
    return new MyCollectionMoiveModel(repositoryManager);
  }
}
