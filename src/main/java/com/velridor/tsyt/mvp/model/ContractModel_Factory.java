/*
 * Produces ContractModel instances: get calls the constructor with the repository manager, then
 * injects Gson and Application through ContractModel_MembersInjector. Each get call pulls from all
 * three providers and returns a new object, so reuse within a fragment relies on the component's
 * scope. newInstance runs the constructor alone.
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
public final class ContractModel_Factory implements Factory<ContractModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContractModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // Construction comes before field injection, so the fields are null while the constructor runs.
  @Override
  public ContractModel get() {
    ContractModel instance = new ContractModel(repositoryManagerProvider.get());
    ContractModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ContractModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ContractModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ContractModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ContractModel newInstance(IRepositoryManager repositoryManager) {
    return new ContractModel(repositoryManager);
  }
}
