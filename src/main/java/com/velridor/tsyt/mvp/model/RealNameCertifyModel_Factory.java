/*
 * Builds RealNameCertifyModel objects for Dagger. get() runs the constructor with the repository
 * manager from its provider, then sets Gson and Application through
 * RealNameCertifyModel_MembersInjector's static setters. create() stores the three providers in a
 * new factory. newInstance() constructs the model without injecting either field.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealNameCertifyModel_Factory implements Factory<RealNameCertifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealNameCertifyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RealNameCertifyModel get() {
    // Construction has to come before the two field setters, which need an existing object. Each
    // get() creates a new model and reads each provider once.
    RealNameCertifyModel instance = new RealNameCertifyModel(repositoryManagerProvider.get());
    RealNameCertifyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RealNameCertifyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RealNameCertifyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RealNameCertifyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication stay null on this path. getCertifyInfo and checkVerifiedInfo rely only
   * on the repository manager, so they still work.
   */
  public static RealNameCertifyModel newInstance(IRepositoryManager repositoryManager) {
    return new RealNameCertifyModel(repositoryManager);
  }
}
