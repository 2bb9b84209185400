/*
 * Builds CertifyModel objects in two steps. The constructor receives an IRepositoryManager, then
 * the Gson and Application fields are set through CertifyModel_MembersInjector's static setters.
 * The three providers are fixed at construction, and each get() call creates a new instance and
 * queries each provider once.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertifyModel_Factory implements Factory<CertifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CertifyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CertifyModel get() {
    // The object must exist before the field setters below can run. Swapping this order would
    // leave nothing to inject into.
    CertifyModel instance = new CertifyModel(repositoryManagerProvider.get());
    CertifyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CertifyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CertifyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CertifyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor. The result has null mGson and mApplication until a members injector
   * fills them.
   */
  public static CertifyModel newInstance(IRepositoryManager repositoryManager) {
    return new CertifyModel(repositoryManager);
  }
}
