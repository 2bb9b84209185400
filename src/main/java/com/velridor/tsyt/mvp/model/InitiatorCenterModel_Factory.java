/*
 * Builds InitiatorCenterModel objects for Dagger. It first calls the constructor with an
 * IRepositoryManager, then sets the Gson and Application fields through
 * InitiatorCenterModel_MembersInjector. All three dependencies come from providers stored when the
 * factory is created.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitiatorCenterModel_Factory implements Factory<InitiatorCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InitiatorCenterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InitiatorCenterModel get() {
    // Constructor injection must come first, since the fields can only be set on an object that
    // exists. Until the next two lines run, mGson and mApplication are null.
    InitiatorCenterModel instance = new InitiatorCenterModel(repositoryManagerProvider.get());
    InitiatorCenterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InitiatorCenterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InitiatorCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InitiatorCenterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor and skips field injection, so mGson and mApplication stay null
   * unless the caller sets them.
   */
  public static InitiatorCenterModel newInstance(IRepositoryManager repositoryManager) {
    return new InitiatorCenterModel(repositoryManager);
  }
}
