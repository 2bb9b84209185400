/*
 * Builds AgentJsWebModel objects for dependency injection. It keeps one provider per dependency,
 * constructs the model with the repository manager, and then fills its Gson and Application fields
 * through AgentJsWebModel_MembersInjector. create wraps three providers in a factory, and
 * newInstance performs construction alone.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentJsWebModel_Factory implements Factory<AgentJsWebModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgentJsWebModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AgentJsWebModel get() {
    // Every call builds a new model and asks each provider again, so nothing is cached here. The
    // constructor must run first because the two field writes that follow target the instance it
    // returns.
    AgentJsWebModel instance = new AgentJsWebModel(repositoryManagerProvider.get());
    AgentJsWebModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AgentJsWebModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AgentJsWebModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AgentJsWebModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor and skips field injection, so the caller must set mGson and
   * mApplication itself if the model needs them.
   */
  public static AgentJsWebModel newInstance(IRepositoryManager repositoryManager) {
    return new AgentJsWebModel(repositoryManager);
  }
}
