/*
 * Builds PurchaseProjectModel objects for Dagger. get() runs the constructor with a repository
 * manager from its provider. It then passes the new object to the static setters in
 * PurchaseProjectModel_MembersInjector to fill the Gson and Application fields. create() wires the
 * three providers into a factory, while newInstance() builds through the constructor alone.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseProjectModel_Factory implements Factory<PurchaseProjectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PurchaseProjectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PurchaseProjectModel get() {
    // Construction must come first because the field setters below need an existing object. Each
    // get() call asks every provider once and returns a new model rather than a cached one.
    PurchaseProjectModel instance = new PurchaseProjectModel(repositoryManagerProvider.get());
    PurchaseProjectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PurchaseProjectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PurchaseProjectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PurchaseProjectModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the repository manager is passed in. The Gson and Application fields are not set here, so
   * a caller using this path must fill them itself if it needs them.
   */
  public static PurchaseProjectModel newInstance(IRepositoryManager repositoryManager) {
    return new PurchaseProjectModel(repositoryManager);
  }
}
