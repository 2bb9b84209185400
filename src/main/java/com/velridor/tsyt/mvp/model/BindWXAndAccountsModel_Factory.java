/*
 * Produces BindWXAndAccountsModel objects. get() constructs the model around the provided
 * repository manager, then fills mGson and mApplication through the static setters on
 * BindWXAndAccountsModel_MembersInjector, Gson first. The providers are stored at construction and
 * queried on each get() call. Two get() calls therefore yield two distinct models, each holding
 * whatever the providers return at that moment.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindWXAndAccountsModel_Factory implements Factory<BindWXAndAccountsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindWXAndAccountsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BindWXAndAccountsModel get() {
    BindWXAndAccountsModel instance = new BindWXAndAccountsModel(repositoryManagerProvider.get());
    BindWXAndAccountsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BindWXAndAccountsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BindWXAndAccountsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BindWXAndAccountsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This is the constructor-only path. The caller must inject mGson and mApplication itself, for
   * example through BindWXAndAccountsModel_MembersInjector.injectMembers, or they remain null.
   */
  public static BindWXAndAccountsModel newInstance(IRepositoryManager repositoryManager) {
    return new BindWXAndAccountsModel(repositoryManager);
  }
}
