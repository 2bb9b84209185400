/*
 * Creates DemoModel objects. get() builds the model from the repository manager provider and then
 * sets Gson and Application through DemoModel_MembersInjector's static setters. The static create
 * method wraps the three providers into a factory, and newInstance only calls the constructor.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DemoModel_Factory implements Factory<DemoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DemoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DemoModel get() {
    // Each get() call constructs a new DemoModel and asks all three providers again. Construction
    // has to happen before the setters, which need an instance to write into.
    DemoModel instance = new DemoModel(repositoryManagerProvider.get());
    DemoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DemoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DemoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DemoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // This returns a model with no field injection, so mGson and mApplication are null until they
  // are set.
  public static DemoModel newInstance(IRepositoryManager repositoryManager) {
    return new DemoModel(repositoryManager);
  }
}
