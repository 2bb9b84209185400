/*
 * Supplies NotifyManageModel instances to Dagger. get() constructs the model with a repository
 * manager from its provider, then assigns Gson and Application through the static setters of
 * NotifyManageModel_MembersInjector. Each call asks every provider again and returns a new object.
 * create wraps the three providers, and newInstance performs construction alone.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotifyManageModel_Factory implements Factory<NotifyManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NotifyManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NotifyManageModel get() {
    // The setters need a constructed object, so this comes first.
    NotifyManageModel instance = new NotifyManageModel(repositoryManagerProvider.get());
    NotifyManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NotifyManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NotifyManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NotifyManageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unassigned.
   */
  public static NotifyManageModel newInstance(IRepositoryManager repositoryManager) {
    return new NotifyManageModel(repositoryManager);
  }
}
