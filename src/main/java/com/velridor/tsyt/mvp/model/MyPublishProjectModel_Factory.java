/*
 * Creates MyPublishProjectModel instances on demand for Dagger. get() builds the model through its
 * constructor with a repository manager, then sets its Gson and Application fields through the
 * static setters of MyPublishProjectModel_MembersInjector, so construction always comes before
 * field injection. The providers are kept for the factory's lifetime and asked again on each
 * get(), so the factory holds no model of its own and every call returns a new one.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPublishProjectModel_Factory implements Factory<MyPublishProjectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyPublishProjectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyPublishProjectModel get() {
    // The field setters below need this object to exist already, hence the constructor runs first.
    MyPublishProjectModel instance = new MyPublishProjectModel(repositoryManagerProvider.get());
    MyPublishProjectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyPublishProjectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyPublishProjectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyPublishProjectModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only calls the constructor, so mGson and mApplication are left for the caller to inject.
   */
  public static MyPublishProjectModel newInstance(
      IRepositoryManager repositoryManager) {
    return new MyPublishProjectModel(repositoryManager);
  }
}
