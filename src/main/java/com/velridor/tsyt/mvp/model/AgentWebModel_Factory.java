/*
 * Creates AgentWebModel instances for injection. The repository manager goes into the constructor,
 * and Gson and Application are then written into fields by AgentWebModel_MembersInjector's static
 * setters. create bundles the providers, and newInstance builds a model without field injection.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentWebModel_Factory implements Factory<AgentWebModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgentWebModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AgentWebModel get() {
    // No caching happens in get(): each call constructs a new model and pulls a fresh value from
    // all three providers. The fields can only be set after construction, which is why injection
    // follows the constructor.
    AgentWebModel instance = new AgentWebModel(repositoryManagerProvider.get());
    AgentWebModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AgentWebModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AgentWebModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AgentWebModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so the injected fields are left for the caller to set.
   */
  public static AgentWebModel newInstance(IRepositoryManager repositoryManager) {
    return new AgentWebModel(repositoryManager);
  }
}
