/*
 * Creates CompanyCertifyModel objects in two steps. The constructor gets the IRepositoryManager,
 * then Gson and Application are assigned through CompanyCertifyModel_MembersInjector's static
 * setters. Each get() returns a new object and queries every stored provider once. Any sharing of
 * one model within a fragment must come from whatever wraps this factory.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyCertifyModel_Factory implements Factory<CompanyCertifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyCertifyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompanyCertifyModel get() {
    // Constructor first, because the field setters that follow need an existing object.
    CompanyCertifyModel instance =
        new CompanyCertifyModel(repositoryManagerProvider.get());
    CompanyCertifyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CompanyCertifyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompanyCertifyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyCertifyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely. mGson and mApplication stay null until set by other code.
   */
  public static CompanyCertifyModel newInstance(
      IRepositoryManager repositoryManager) {
    return new CompanyCertifyModel(repositoryManager);
  }
}
