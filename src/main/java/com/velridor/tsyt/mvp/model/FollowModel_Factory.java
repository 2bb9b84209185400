/*
 * Dagger Factory that builds FollowModel in two steps. The IRepositoryManager goes into the
 * constructor, then Gson and Application are written through FollowModel_MembersInjector's static
 * setters. The three providers are kept in final fields and queried again on each get, so every
 * call creates a new instance.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowModel_Factory implements Factory<FollowModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FollowModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FollowModel get() {
    // Constructor injection has to come first, because the field setters need an existing instance
    // to write into.
    FollowModel instance = new FollowModel(repositoryManagerProvider.get());
    FollowModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FollowModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FollowModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FollowModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication stay null on the returned
   * object.
   */
  public static FollowModel newInstance(IRepositoryManager repositoryManager) {
    return new FollowModel(repositoryManager);
  }
}
