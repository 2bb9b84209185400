/*
 * Builds InterestModel objects for Dagger. It first calls the constructor with the
 * IRepositoryManager, then sets Gson and Application through InterestModel_MembersInjector. All
 * three values come from providers held since the factory was created.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestModel_Factory implements Factory<InterestModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InterestModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InterestModel get() {
    // The object must exist before its fields can be set. mGson and mApplication are null until
    // the next two lines run.
    InterestModel instance = new InterestModel(repositoryManagerProvider.get());
    InterestModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InterestModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InterestModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InterestModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so the two injected fields on the returned model are still
   * null.
   */
  public static InterestModel newInstance(IRepositoryManager repositoryManager) {
    return new InterestModel(repositoryManager);
  }
}
