/*
 * Produces ProjectProgressModel objects for Dagger. get() passes a repository manager to the
 * constructor, then fills mGson and mApplication through ProjectProgressModel_MembersInjector's
 * static setters; create bundles the three providers, and newInstance runs only the constructor,
 * leaving both fields null.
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
public final class ProjectProgressModel_Factory implements Factory<ProjectProgressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectProgressModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProjectProgressModel get() {
    // A new model is built on every call and each provider is queried again; the fields are set
    // after construction, so the constructor can rely only on the repository manager.
    ProjectProgressModel instance = new ProjectProgressModel(repositoryManagerProvider.get());
    ProjectProgressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProjectProgressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProjectProgressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectProgressModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ProjectProgressModel newInstance(IRepositoryManager repositoryManager) {
    return new ProjectProgressModel(repositoryManager);
  }
}
