/*
 * Creates UserNewsCollectionModel instances for Dagger. Its get() method feeds the repository
 * manager from its provider to the constructor and then fills the Gson and Application fields
 * through UserNewsCollectionModel_MembersInjector, so a model from get() carries all three
 * dependencies. create builds a factory from three providers, and newInstance runs only the
 * constructor.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserNewsCollectionModel_Factory implements Factory<UserNewsCollectionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserNewsCollectionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserNewsCollectionModel get() {
    // The providers are read on every call, so each returned model gets whatever the providers
    // supply at that moment.
    UserNewsCollectionModel instance = new UserNewsCollectionModel(repositoryManagerProvider.get());
    UserNewsCollectionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserNewsCollectionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserNewsCollectionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserNewsCollectionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so the returned model has null mGson and mApplication until
   * something injects them.
   */
  public static UserNewsCollectionModel newInstance(IRepositoryManager repositoryManager) {
    return new UserNewsCollectionModel(repositoryManager);
  }
}
