/*
 * Dagger factory producing ExchangeRecordModel. get() first constructs the model with the resolved
 * repository manager, then injects mGson and mApplication through
 * ExchangeRecordModel_MembersInjector, giving a fully injected object per call. create() bundles
 * the providers, and newInstance() returns a model built by the constructor only.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeRecordModel_Factory implements Factory<ExchangeRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Holds the three providers without resolving any of them.
   */
  public ExchangeRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExchangeRecordModel get() {
    ExchangeRecordModel instance = new ExchangeRecordModel(repositoryManagerProvider.get());
    ExchangeRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExchangeRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ExchangeRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExchangeRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so the returned model's mGson and mApplication are null.
   */
  public static ExchangeRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new ExchangeRecordModel(repositoryManager);
  }
}
