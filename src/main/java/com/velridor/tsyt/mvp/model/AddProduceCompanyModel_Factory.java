/*
 * Produces AddProduceCompanyModel instances for Dagger. It calls the constructor with the
 * repository manager and then injects Gson and Application through the matching members injector.
 * Every get() pulls fresh values from the three stored providers. newInstance offers a
 * constructor-only path that leaves the injected fields unset.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddProduceCompanyModel_Factory implements Factory<AddProduceCompanyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddProduceCompanyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddProduceCompanyModel get() {
    // The repository manager is the only dependency passed to the constructor. The model's request
    // methods need nothing else.
    AddProduceCompanyModel instance = new AddProduceCompanyModel(repositoryManagerProvider.get());
    AddProduceCompanyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // The two setters are independent, so their order does not matter. Both must run before the
    // instance is returned for the fields to be non-null.
    AddProduceCompanyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddProduceCompanyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddProduceCompanyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This bypasses the members injector, so mGson and mApplication remain null on the returned
   * model.
   */
  public static AddProduceCompanyModel newInstance(IRepositoryManager repositoryManager) {
    return new AddProduceCompanyModel(repositoryManager);
  }
}
