/*
 * Produces AnnualIncomeModel objects for injection. get() passes the repository manager to the
 * constructor, then uses AnnualIncomeModel_MembersInjector's static setters to write the Gson and
 * Application fields. create wraps the three providers, and newInstance only constructs.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnualIncomeModel_Factory implements Factory<AnnualIncomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AnnualIncomeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AnnualIncomeModel get() {
    // A new model is built on every call, and each provider is asked again. Field injection has to
    // follow construction because it writes into the returned instance.
    AnnualIncomeModel instance = new AnnualIncomeModel(repositoryManagerProvider.get());
    AnnualIncomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AnnualIncomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AnnualIncomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AnnualIncomeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection entirely, so mGson and mApplication must be set by the caller if the
   * model uses them.
   */
  public static AnnualIncomeModel newInstance(IRepositoryManager repositoryManager) {
    return new AnnualIncomeModel(repositoryManager);
  }
}
