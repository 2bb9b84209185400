/*
 * Builds PaySuccessModel instances for Dagger, using constructor injection followed by field
 * injection. get() passes the repository manager to the constructor, then sets mGson and
 * mApplication through PaySuccessModel_MembersInjector's static setters. newInstance() skips that
 * second step.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaySuccessModel_Factory implements Factory<PaySuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PaySuccessModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PaySuccessModel get() {
    // Each get() call makes a separate model and pulls one value from each provider. Nothing is
    // cached between calls.
    PaySuccessModel instance = new PaySuccessModel(repositoryManagerProvider.get());
    PaySuccessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Once this line has run, both injected fields hold whatever the providers returned, and the
    // instance is complete.
    PaySuccessModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PaySuccessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PaySuccessModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here. mGson and mApplication stay null until someone injects them
   * separately.
   */
  public static PaySuccessModel newInstance(IRepositoryManager repositoryManager) {
    return new PaySuccessModel(repositoryManager);
  }
}
