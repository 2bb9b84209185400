/*
 * Builds ReceiveAccountModel instances in two steps: the repository manager goes through the
 * constructor, then ReceiveAccountModel_MembersInjector's static setters write Gson and
 * Application into the fields. Each get() returns a new object, because the factory keeps no
 * instance.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiveAccountModel_Factory implements Factory<ReceiveAccountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReceiveAccountModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The field setters can only run once the object exists, so mGson and mApplication are still
   * null while the constructor runs.
   */
  @Override
  public ReceiveAccountModel get() {
    ReceiveAccountModel instance = newInstance(repositoryManagerProvider.get());
    ReceiveAccountModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReceiveAccountModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReceiveAccountModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReceiveAccountModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so a model made here has null mGson and mApplication until something
   * injects them.
   */
  public static ReceiveAccountModel newInstance(IRepositoryManager repositoryManager) {
    return new ReceiveAccountModel(repositoryManager);
  }
}
