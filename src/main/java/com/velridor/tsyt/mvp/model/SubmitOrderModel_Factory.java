/*
 * Creates SubmitOrderModel instances. get builds the model from the repository manager provider,
 * then sets mGson and mApplication through SubmitOrderModel_MembersInjector's static setters.
 * Every provider is asked again on each get call, so whether instances are shared depends on the
 * providers passed in.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitOrderModel_Factory implements Factory<SubmitOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubmitOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SubmitOrderModel get() {
    // The model must exist before the setters can write into it; until they run, both fields are
    // null.
    SubmitOrderModel instance = newInstance(repositoryManagerProvider.get());
    SubmitOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SubmitOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SubmitOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SubmitOrderModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor injection only; the returned model's mGson and mApplication stay unset.
   */
  public static SubmitOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new SubmitOrderModel(repositoryManager);
  }
}
