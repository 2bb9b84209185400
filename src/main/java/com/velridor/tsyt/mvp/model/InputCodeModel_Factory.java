/*
 * Builds InputCodeModel objects for Dagger. It first calls the constructor with the
 * IRepositoryManager, then sets Gson and Application through InputCodeModel_MembersInjector. The
 * providers are stored at creation and read again on each call to get.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputCodeModel_Factory implements Factory<InputCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InputCodeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InputCodeModel get() {
    // Construction must come before the setters, which need an existing object. Until then both
    // injected fields are null.
    InputCodeModel instance = new InputCodeModel(repositoryManagerProvider.get());
    InputCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InputCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InputCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InputCodeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so mGson and mApplication on the result are null.
   */
  public static InputCodeModel newInstance(IRepositoryManager repositoryManager) {
    return new InputCodeModel(repositoryManager);
  }
}
