/*
 * Creates ProjectStatusModel instances for Dagger by running the constructor with a provided
 * repository manager and then setting mGson and mApplication through
 * ProjectStatusModel_MembersInjector. create stores the three providers for later get() calls, and
 * newInstance skips field setting, returning a model whose mGson and mApplication are still null.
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
public final class ProjectStatusModel_Factory implements Factory<ProjectStatusModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectStatusModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProjectStatusModel get() {
    // Each get() builds a new model and pulls fresh values from all three providers; the two field
    // setters must follow construction because they write into this instance.
    ProjectStatusModel instance = new ProjectStatusModel(repositoryManagerProvider.get());
    ProjectStatusModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProjectStatusModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProjectStatusModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectStatusModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ProjectStatusModel newInstance(IRepositoryManager repositoryManager) {
    return new ProjectStatusModel(repositoryManager);
  }
}
