/*
 * Builds QrCodeModel objects for Dagger. get() constructs the model with the repository manager,
 * then sets Gson and Application through QrCodeModel_MembersInjector's static setters. create()
 * stores the three providers in a new factory, and newInstance() constructs without any field
 * injection.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrCodeModel_Factory implements Factory<QrCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QrCodeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QrCodeModel get() {
    // Every get() returns a new model and pulls one value from each of the three providers.
    QrCodeModel instance = new QrCodeModel(repositoryManagerProvider.get());
    QrCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QrCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static QrCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QrCodeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The fields mGson and mApplication are left null here. getScanInfo and getScanInfoNew need only
   * the repository manager.
   */
  public static QrCodeModel newInstance(IRepositoryManager repositoryManager) {
    return new QrCodeModel(repositoryManager);
  }
}
