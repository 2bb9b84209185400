/*
 * Builds CompanyInfoModel instances for Dagger: get constructs one with the repository manager,
 * then fills its Gson and Application fields through CompanyInfoModel_MembersInjector. The three
 * providers are held for the factory's life and queried again on every get call, so each call
 * yields a new model; any reuse comes from the component's scope, not from here.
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
public final class CompanyInfoModel_Factory implements Factory<CompanyInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // Order matters: the constructor runs first, then the two field writes, so the model is only
  // complete once this returns.
  @Override
  public CompanyInfoModel get() {
    CompanyInfoModel instance = new CompanyInfoModel(repositoryManagerProvider.get());
    CompanyInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CompanyInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompanyInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs only the constructor; the Gson and Application fields stay null until injected
  // separately.
  public static CompanyInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new CompanyInfoModel(repositoryManager);
  }
}
