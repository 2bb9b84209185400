/*
 * Produces a new RevisePwdModel for each get() by passing the provided repository manager to the
 * constructor and then setting Gson and Application through RevisePwdModel_MembersInjector's
 * static setters. Each of the three providers is read once per get().
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevisePwdModel_Factory implements Factory<RevisePwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RevisePwdModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RevisePwdModel get() {
    // The order matters: field injection needs an instance, so nothing injected is visible inside
    // the constructor.
    RevisePwdModel instance = new RevisePwdModel(repositoryManagerProvider.get());
    RevisePwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RevisePwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RevisePwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RevisePwdModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses the Gson and Application providers; the returned model has null mGson and
   * mApplication.
   */
  public static RevisePwdModel newInstance(IRepositoryManager repositoryManager) {
    return new RevisePwdModel(repositoryManager);
  }
}
