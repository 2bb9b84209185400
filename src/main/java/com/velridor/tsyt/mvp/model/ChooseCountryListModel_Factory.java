/*
 * Creates ChooseCountryListModel objects for the injection graph. get() builds the model from the
 * repository-manager provider, then fills its Gson and Application fields through
 * ChooseCountryListModel_MembersInjector's static setters. Each call yields a new object and draws
 * once from each provider. Any scoping to one instance per activity has to be applied by whoever
 * wraps this factory.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCountryListModel_Factory implements Factory<ChooseCountryListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseCountryListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChooseCountryListModel get() {
    // Constructor injection comes first because the two setters below need an existing object to
    // write into.
    ChooseCountryListModel instance =
        new ChooseCountryListModel(repositoryManagerProvider.get());
    ChooseCountryListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChooseCountryListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers. No provider is queried until get() runs.
   */
  public static ChooseCountryListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseCountryListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without touching the Gson or Application providers. Its two injected fields
   * stay null until set separately.
   */
  public static ChooseCountryListModel newInstance(IRepositoryManager repositoryManager) {
    return new ChooseCountryListModel(repositoryManager);
  }
}
