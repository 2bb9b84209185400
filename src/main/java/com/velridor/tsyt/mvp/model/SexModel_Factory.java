package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies SexModel instances. It constructs each one with the repository manager and then sets
 * its Gson and Application fields through the members injector's static setters. The providers are
 * stored at construction. Each get call queries each provider once and returns a new model.
 */
public final class SexModel_Factory implements Factory<SexModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SexModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SexModel get() {
    // The setters below need an existing instance, so construction comes first.
    SexModel instance = new SexModel(repositoryManagerProvider.get());
    SexModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SexModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SexModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SexModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, leaving mGson and mApplication null on the result.
   */
  public static SexModel newInstance(IRepositoryManager repositoryManager) {
    return new SexModel(repositoryManager);
  }
}
