/*
 * Builds UserProjectCollectionModel instances for Dagger. get() constructs the model with the
 * repository manager from its provider and then sets the Gson and Application fields via
 * UserProjectCollectionModel_MembersInjector's static methods, so the caller receives a fully
 * injected model. create assembles a factory from three providers, and newInstance performs the
 * constructor step alone.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProjectCollectionModel_Factory
    implements Factory<UserProjectCollectionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserProjectCollectionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserProjectCollectionModel get() {
    // Construction comes first because the field setters need an existing instance to write into.
    UserProjectCollectionModel instance =
        new UserProjectCollectionModel(repositoryManagerProvider.get());
    UserProjectCollectionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserProjectCollectionModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static UserProjectCollectionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserProjectCollectionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has no field injection, so mGson and mApplication stay null.
   */
  public static UserProjectCollectionModel newInstance(IRepositoryManager repositoryManager) {
    return new UserProjectCollectionModel(repositoryManager);
  }
}
