/*
 * Creates ExchangeModel objects for Dagger in two stages. get() calls the constructor with the
 * resolved repository manager, then hands the Gson and Application values to the setters of
 * ExchangeModel_MembersInjector. The static create() builds the factory from three providers, and
 * newInstance() performs the constructor stage only.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeModel_Factory implements Factory<ExchangeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * No provider is read here; resolution is deferred to each get() call.
   */
  public ExchangeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExchangeModel get() {
    // The instance must exist before the field setters can write into it.
    ExchangeModel instance = new ExchangeModel(repositoryManagerProvider.get());
    ExchangeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExchangeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ExchangeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExchangeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ExchangeModel newInstance(IRepositoryManager repositoryManager) {
    return new ExchangeModel(repositoryManager);
  }
}
