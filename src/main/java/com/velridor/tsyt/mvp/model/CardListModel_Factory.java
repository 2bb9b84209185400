/*
 * Creates CardListModel objects. get() passes the repository manager from its provider into the
 * constructor, then calls CardListModel_MembersInjector to set mGson and then mApplication.
 * Because only providers are stored, creating the factory does no lookups. Each get() returns a
 * new model rather than a shared one.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardListModel_Factory implements Factory<CardListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CardListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CardListModel get() {
    CardListModel instance = new CardListModel(repositoryManagerProvider.get());
    CardListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CardListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CardListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CardListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a constructor-only instance, so mGson and mApplication stay null unless they are set
   * afterward.
   */
  public static CardListModel newInstance(IRepositoryManager repositoryManager) {
    return new CardListModel(repositoryManager);
  }
}
