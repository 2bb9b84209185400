/*
 * Builds PayOrderModel instances for Dagger. get() first runs the constructor with the repository
 * manager, then fills the Gson and Application fields through PayOrderModel_MembersInjector's
 * static setters. create() only wraps the three providers, and newInstance() runs the constructor
 * alone, so a model made that way leaves both injected fields unset.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayOrderModel_Factory implements Factory<PayOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PayOrderModel get() {
    // The constructor has to run before any field is injected. Each get() call makes a new object
    // and calls get() once on each of the three providers.
    PayOrderModel instance = new PayOrderModel(repositoryManagerProvider.get());
    PayOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PayOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PayOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PayOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A model returned from here has null mGson and mApplication until a members injector or the two
   * static setters fill them.
   */
  public static PayOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new PayOrderModel(repositoryManager);
  }
}
