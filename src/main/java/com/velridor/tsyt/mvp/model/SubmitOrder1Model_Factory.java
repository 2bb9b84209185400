/*
 * Creates SubmitOrder1Model instances. get builds the model from the repository manager provider,
 * then sets mGson and mApplication through SubmitOrder1Model_MembersInjector's static setters. All
 * three providers are asked again on each get call, so whether instances are shared depends on the
 * providers passed in.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitOrder1Model_Factory implements Factory<SubmitOrder1Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubmitOrder1Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SubmitOrder1Model get() {
    // Construction must come first because the two setters below write into this instance; until
    // they run, both fields are null.
    SubmitOrder1Model instance = newInstance(repositoryManagerProvider.get());
    SubmitOrder1Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SubmitOrder1Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SubmitOrder1Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SubmitOrder1Model_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model by constructor injection only; its two fields are left unset.
   */
  public static SubmitOrder1Model newInstance(IRepositoryManager repositoryManager) {
    return new SubmitOrder1Model(repositoryManager);
  }
}
