/*
 * Produces LaunchModel objects in two steps. The constructor receives a repository manager from
 * its provider, and then LaunchModel_MembersInjector's static setters fill mGson and mApplication.
 * The static create builds a factory from three providers, and newInstance performs only the first
 * step.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchModel_Factory implements Factory<LaunchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LaunchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LaunchModel get() {
    // The constructor must run before the field setters, because they write into this instance.
    LaunchModel instance = new LaunchModel(repositoryManagerProvider.get());
    LaunchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // No instance is kept, so each get() call yields a new LaunchModel built from fresh provider
    // results.
    LaunchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LaunchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LaunchModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Fields are not injected here; callers must inject them before anything relies on mGson or
   * mApplication.
   */
  public static LaunchModel newInstance(IRepositoryManager repositoryManager) {
    return new LaunchModel(repositoryManager);
  }
}
