/*
 * Produces ProjectInfoModel for Dagger by passing the repository manager to the constructor and
 * then injecting Gson and Application through ProjectInfoModel_MembersInjector. Every provider is
 * read at the moment get is called.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectInfoModel_Factory implements Factory<ProjectInfoModel> {
  /**
   * Feeds the constructor; the Gson and Application providers feed field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProjectInfoModel get() {
    // Fields are injected only after construction, so they are null while the constructor runs.
    ProjectInfoModel instance = new ProjectInfoModel(repositoryManagerProvider.get());
    ProjectInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProjectInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers; no dependency is resolved yet.
   */
  public static ProjectInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor injection only; mGson and mApplication remain null on the returned object.
   */
  public static ProjectInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new ProjectInfoModel(repositoryManager);
  }
}
