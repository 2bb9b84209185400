/*
 * Builds SponsorInfoModel in a fixed order: construct it with the provided repository manager, set
 * Gson and Application through SponsorInfoModel_MembersInjector, then return it. Providers are
 * asked on each get(), not when the factory is created, so create only stores them. newInstance is
 * constructor-only and yields an object whose injected fields are still null.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SponsorInfoModel_Factory implements Factory<SponsorInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SponsorInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SponsorInfoModel get() {
    // The constructor needs only the repository manager; the remaining dependencies are set as
    // fields below.
    SponsorInfoModel instance = new SponsorInfoModel(repositoryManagerProvider.get());
    SponsorInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SponsorInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SponsorInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SponsorInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SponsorInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new SponsorInfoModel(repositoryManager);
  }
}
