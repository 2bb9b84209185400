/*
 * Creates PerfectInformationModel objects for Dagger. get() passes the repository manager to the
 * constructor, then injects mGson and mApplication through
 * PerfectInformationModel_MembersInjector's static setters. create() stores the three providers,
 * and newInstance() performs construction only.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerfectInformationModel_Factory implements Factory<PerfectInformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PerfectInformationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PerfectInformationModel get() {
    // Construction must come first because the field setters need an existing instance. Every
    // get() call builds a new one.
    PerfectInformationModel instance = new PerfectInformationModel(repositoryManagerProvider.get());
    PerfectInformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Each provider's get() is called once per model, and there is no caching between calls.
    PerfectInformationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PerfectInformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PerfectInformationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model still has null mGson and mApplication. Inject them separately before
   * anything reads them.
   */
  public static PerfectInformationModel newInstance(IRepositoryManager repositoryManager) {
    return new PerfectInformationModel(repositoryManager);
  }
}
