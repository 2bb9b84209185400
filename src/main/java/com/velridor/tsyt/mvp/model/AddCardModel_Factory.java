/*
 * Creates AddCardModel objects for Dagger in two steps. First it constructs the model with the
 * IRepositoryManager from its provider, then it sets the Gson and Application fields through
 * AddCardModel_MembersInjector. The providers are kept as final fields and asked again on each
 * get(), so every call produces a new model unless a scoped component caches it.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCardModel_Factory implements Factory<AddCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddCardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddCardModel get() {
    // Only the repository manager is available to the constructor at this point. The two field
    // values arrive on the next lines.
    AddCardModel instance = new AddCardModel(repositoryManagerProvider.get());
    AddCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Both fields are set before the instance is returned, so a model obtained through get() never
    // exposes null injected fields.
    return instance;
  }

  public static AddCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddCardModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has no fields injected, so mGson and mApplication stay null unless they are
   * set separately.
   */
  public static AddCardModel newInstance(IRepositoryManager repositoryManager) {
    return new AddCardModel(repositoryManager);
  }
}
