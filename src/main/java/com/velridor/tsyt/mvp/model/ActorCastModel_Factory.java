/*
 * Dagger factory for ActorCastModel: get() builds the model from the repository manager, then
 * injects mGson and mApplication through the members injector. create() only keeps the three
 * providers. newInstance() calls the constructor alone, so both injected fields stay null on its
 * result.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActorCastModel_Factory implements Factory<ActorCastModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActorCastModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ActorCastModel get() {
    ActorCastModel instance = new ActorCastModel(repositoryManagerProvider.get());
    // Setters run after the constructor because they write into the new instance; each get()
    // builds a fresh model and reads every provider once.
    ActorCastModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ActorCastModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ActorCastModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ActorCastModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ActorCastModel newInstance(IRepositoryManager repositoryManager) {
    return new ActorCastModel(repositoryManager);
  }
}
