/*
 * Creates MainModel objects by calling the constructor with the repository manager and then
 * setting the Gson and Application fields through MainModel_MembersInjector. Every get() call
 * queries each provider once and returns a new instance.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModel_Factory implements Factory<MainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MainModel get() {
    // Construction comes before field injection because the static setters need an instance to
    // write into.
    MainModel instance = new MainModel(repositoryManagerProvider.get());
    MainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Static shortcut that does the same thing as the public constructor.
    return new MainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication stay null.
   */
  public static MainModel newInstance(IRepositoryManager repositoryManager) {
    return new MainModel(repositoryManager);
  }
}
