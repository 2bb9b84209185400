/*
 * Dagger factory for AccountBindSetModel: get() constructs the model with the repository manager
 * and then sets mGson and mApplication via the members injector. create() just captures the three
 * providers. newInstance() calls only the constructor, leaving both injected fields null.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountBindSetModel_Factory implements Factory<AccountBindSetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountBindSetModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccountBindSetModel get() {
    AccountBindSetModel instance = new AccountBindSetModel(repositoryManagerProvider.get());
    // The setters need an existing instance, so they follow the constructor; each get() call
    // queries every provider once and returns a new model.
    AccountBindSetModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AccountBindSetModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AccountBindSetModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountBindSetModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AccountBindSetModel newInstance(IRepositoryManager repositoryManager) {
    return new AccountBindSetModel(repositoryManager);
  }
}
