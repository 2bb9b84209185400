/*
 * Builds ActorDetailsModel objects for Dagger. get() constructs the model with the repository
 * manager and then fills its Gson and Application fields through
 * ActorDetailsModel_MembersInjector. The three providers are stored once at construction and
 * queried again on every get(), so the factory caches nothing itself. How long an instance lives
 * depends on the component that uses the factory.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActorDetailsModel_Factory implements Factory<ActorDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActorDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ActorDetailsModel get() {
    // The constructor runs before field injection, so mGson and mApplication are still null inside
    // it and must not be used there.
    ActorDetailsModel instance = new ActorDetailsModel(repositoryManagerProvider.get());
    ActorDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ActorDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ActorDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ActorDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This skips field injection entirely. The returned model keeps both fields null unless
   * something injects them separately.
   */
  public static ActorDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new ActorDetailsModel(repositoryManager);
  }
}
