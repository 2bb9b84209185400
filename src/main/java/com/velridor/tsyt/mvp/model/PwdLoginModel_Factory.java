/*
 * Builds PwdLoginModel objects for Dagger. get() runs the constructor with the repository manager,
 * then fills mGson and mApplication through the static setters of PwdLoginModel_MembersInjector.
 * create() bundles the three providers into a factory, and newInstance() skips field injection
 * entirely.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PwdLoginModel_Factory implements Factory<PwdLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PwdLoginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PwdLoginModel get() {
    // The constructor needs only the repository manager. The other two dependencies can only be
    // set once the object exists, which is why they are injected afterwards.
    PwdLoginModel instance = new PwdLoginModel(repositoryManagerProvider.get());
    PwdLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PwdLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PwdLoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PwdLoginModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are still null. The two login methods do not read
   * those fields, so the model stays usable for requests.
   */
  public static PwdLoginModel newInstance(IRepositoryManager repositoryManager) {
    return new PwdLoginModel(repositoryManager);
  }
}
