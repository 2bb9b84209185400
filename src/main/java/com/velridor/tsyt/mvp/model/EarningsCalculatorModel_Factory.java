/*
 * Produces EarningsCalculatorModel instances as a Dagger Factory. get builds the model from a
 * repository manager taken from its provider, then fills Gson and Application through
 * EarningsCalculatorModel_MembersInjector's static setters. create just bundles the three
 * providers into a new factory. newInstance skips field injection altogether.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarningsCalculatorModel_Factory implements Factory<EarningsCalculatorModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EarningsCalculatorModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EarningsCalculatorModel get() {
    // Order matters: construction comes first and the two field writes follow, so the constructor
    // can rely only on the repository manager, never on mGson or mApplication.
    EarningsCalculatorModel instance = new EarningsCalculatorModel(repositoryManagerProvider.get());
    EarningsCalculatorModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EarningsCalculatorModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EarningsCalculatorModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EarningsCalculatorModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication stay null until something injects them.
   */
  public static EarningsCalculatorModel newInstance(IRepositoryManager repositoryManager) {
    return new EarningsCalculatorModel(repositoryManager);
  }
}
