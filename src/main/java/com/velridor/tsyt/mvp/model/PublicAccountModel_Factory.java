/*
 * Builds PublicAccountModel objects for Dagger. get() runs the constructor with a repository
 * manager and then fills mGson and mApplication via PublicAccountModel_MembersInjector's static
 * setters; create wraps the three providers into a factory, and newInstance calls only the
 * constructor, so its result has both fields null until they are set elsewhere.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublicAccountModel_Factory implements Factory<PublicAccountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublicAccountModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PublicAccountModel get() {
    // A fresh model and fresh provider values come from each get() call; the setters below write
    // into this instance, so they cannot run before it is constructed.
    PublicAccountModel instance = new PublicAccountModel(repositoryManagerProvider.get());
    PublicAccountModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PublicAccountModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PublicAccountModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PublicAccountModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PublicAccountModel newInstance(IRepositoryManager repositoryManager) {
    return new PublicAccountModel(repositoryManager);
  }
}
