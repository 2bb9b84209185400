/*
 * Builds CountDownDialogModel instances for the dependency graph: get constructs the model with
 * the repository manager, then sets Gson and Application through
 * CountDownDialogModel_MembersInjector. Every get call consults all three providers and returns a
 * new model, so single-instance behaviour comes from the fragment scope on the component. create
 * wraps the constructor, and newInstance leaves the fields unset.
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
public final class CountDownDialogModel_Factory implements Factory<CountDownDialogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CountDownDialogModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // The constructor runs first, then Gson is injected, then Application.
  @Override
  public CountDownDialogModel get() {
    CountDownDialogModel instance = new CountDownDialogModel(repositoryManagerProvider.get());
    CountDownDialogModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CountDownDialogModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CountDownDialogModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CountDownDialogModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Skips field injection, so both fields start null.
  public static CountDownDialogModel newInstance(IRepositoryManager repositoryManager) {
    return new CountDownDialogModel(repositoryManager);
  }
}
