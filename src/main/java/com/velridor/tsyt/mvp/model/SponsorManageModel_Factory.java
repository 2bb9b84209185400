/*
 * Builds SponsorManageModel objects for Dagger. get constructs the model with a repository
 * manager, then fills its Gson and Application fields through the static setters of
 * SponsorManageModel_MembersInjector. The three providers are stored at construction and asked
 * again on every get call, so whether instances are shared is decided by the providers, not by
 * this class.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SponsorManageModel_Factory implements Factory<SponsorManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SponsorManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SponsorManageModel get() {
    // The constructor must run first because the two setters below write into this instance; until
    // they run, mGson and mApplication are still null.
    SponsorManageModel instance = newInstance(repositoryManagerProvider.get());
    SponsorManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SponsorManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SponsorManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SponsorManageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses constructor injection only, so the returned model's mGson and mApplication stay unset
   * unless a caller injects them.
   */
  public static SponsorManageModel newInstance(IRepositoryManager repositoryManager) {
    return new SponsorManageModel(repositoryManager);
  }
}
