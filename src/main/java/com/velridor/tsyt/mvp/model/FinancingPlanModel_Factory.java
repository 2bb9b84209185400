/*
 * Creates FinancingPlanModel objects. get() constructs the model from the repository manager
 * provider, then injects Gson and Application through FinancingPlanModel_MembersInjector's static
 * setters. Since injection follows construction, those fields are null inside the constructor.
 * create stores three providers in a new factory. newInstance builds a model without field
 * injection, so its Gson and Application stay null.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinancingPlanModel_Factory implements Factory<FinancingPlanModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FinancingPlanModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FinancingPlanModel get() {
    // A new model is built on every call, and all three providers are asked again, so any sharing
    // comes from provider scoping.
    FinancingPlanModel instance = new FinancingPlanModel(repositoryManagerProvider.get());
    FinancingPlanModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FinancingPlanModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FinancingPlanModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FinancingPlanModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FinancingPlanModel newInstance(IRepositoryManager repositoryManager) {
    return new FinancingPlanModel(repositoryManager);
  }
}
