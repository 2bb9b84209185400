/*
 * Creates a new SearchAllModel on every get(): the provided repository manager is handed to the
 * constructor, and the Gson and Application providers then feed SearchAllModel_MembersInjector's
 * static setters. Because get() never caches, the fragment scope on the model has to be enforced
 * by whatever wraps this factory.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAllModel_Factory implements Factory<SearchAllModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchAllModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchAllModel get() {
    // Constructor first, field injection second, since fields can only be written on an existing
    // object.
    SearchAllModel instance = new SearchAllModel(repositoryManagerProvider.get());
    SearchAllModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchAllModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchAllModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchAllModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor; mGson and mApplication remain null unless they are set afterwards.
   */
  public static SearchAllModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchAllModel(repositoryManager);
  }
}
