/*
 * Builds InputBankCardModel objects for Dagger in two steps. It first calls the constructor with
 * the IRepositoryManager, then sets Gson and Application through
 * InputBankCardModel_MembersInjector. All three values are read from the providers on each call to
 * get.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputBankCardModel_Factory implements Factory<InputBankCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InputBankCardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InputBankCardModel get() {
    // The instance must exist before its fields can be set, so construction comes first. After
    // this line mGson and mApplication are still null.
    InputBankCardModel instance = new InputBankCardModel(repositoryManagerProvider.get());
    InputBankCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InputBankCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InputBankCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InputBankCardModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so the two injected fields stay null on the returned object.
   */
  public static InputBankCardModel newInstance(IRepositoryManager repositoryManager) {
    return new InputBankCardModel(repositoryManager);
  }
}
