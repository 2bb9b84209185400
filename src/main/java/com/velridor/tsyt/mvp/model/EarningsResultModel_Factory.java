/*
 * Creates EarningsResultModel instances as a Dagger Factory. get constructs the model with a
 * repository manager from its provider and then sets Gson and Application via
 * EarningsResultModel_MembersInjector's static setters. create merely stores the three providers
 * in a new factory. newInstance constructs a model without any field injection.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarningsResultModel_Factory implements Factory<EarningsResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EarningsResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EarningsResultModel get() {
    // The fields are filled only after the constructor returns. incomeResult relies on
    // mRepositoryManager from the constructor, not on the injected fields.
    EarningsResultModel instance = new EarningsResultModel(repositoryManagerProvider.get());
    EarningsResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EarningsResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EarningsResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EarningsResultModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication stay null on a model made this way.
   */
  public static EarningsResultModel newInstance(IRepositoryManager repositoryManager) {
    return new EarningsResultModel(repositoryManager);
  }
}
