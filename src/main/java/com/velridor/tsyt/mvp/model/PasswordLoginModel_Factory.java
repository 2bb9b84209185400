/*
 * Produces PasswordLoginModel objects for Dagger. get() builds one with the repository manager
 * from its provider, then hands Gson and Application to PasswordLoginModel_MembersInjector's
 * static setters. Providers are stored at construction and each is read once per get(), giving a
 * new model on every call.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordLoginModel_Factory implements Factory<PasswordLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PasswordLoginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field values are assigned only after the constructor returns, so the constructor sees them as
   * null.
   */
  @Override
  public PasswordLoginModel get() {
    PasswordLoginModel instance = new PasswordLoginModel(repositoryManagerProvider.get());
    PasswordLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PasswordLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PasswordLoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PasswordLoginModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips both field setters, leaving the caller responsible for mGson and mApplication.
   */
  public static PasswordLoginModel newInstance(IRepositoryManager repositoryManager) {
    return new PasswordLoginModel(repositoryManager);
  }
}
