/*
 * Supplies UserCenterModel instances for Dagger through the Factory interface. get() builds the
 * model with the repository manager from its provider and then sets the Gson and Application
 * fields using UserCenterModel_MembersInjector's static helpers, so the returned model is fully
 * injected. create only wraps the three providers, and newInstance calls the constructor alone.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCenterModel_Factory implements Factory<UserCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserCenterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserCenterModel get() {
    // The constructor runs before field injection, so mGson and mApplication are still null while
    // it executes.
    UserCenterModel instance = new UserCenterModel(repositoryManagerProvider.get());
    UserCenterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserCenterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserCenterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose Gson and Application fields remain null, since no injector is applied.
   */
  public static UserCenterModel newInstance(IRepositoryManager repositoryManager) {
    return new UserCenterModel(repositoryManager);
  }
}
