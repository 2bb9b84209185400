/*
 * Builds ProjectManagerModel for Dagger: the constructor receives the repository manager, and then
 * ProjectManagerModel_MembersInjector fills the Gson and Application fields. Each provider is
 * called when get runs, not when the factory is created.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectManagerModel_Factory implements Factory<ProjectManagerModel> {
  /**
   * Used only for the constructor argument; the remaining two providers serve field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectManagerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProjectManagerModel get() {
    // The object is constructed before injection because the injector writes into an existing
    // instance; until then mGson and mApplication are null.
    ProjectManagerModel instance = new ProjectManagerModel(repositoryManagerProvider.get());
    ProjectManagerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProjectManagerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers without calling any of them.
   */
  public static ProjectManagerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectManagerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives a model without field injection, so its Gson and Application stay null.
   */
  public static ProjectManagerModel newInstance(IRepositoryManager repositoryManager) {
    return new ProjectManagerModel(repositoryManager);
  }
}
