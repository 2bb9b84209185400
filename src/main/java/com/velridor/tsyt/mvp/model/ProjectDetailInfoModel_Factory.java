/*
 * Produces ProjectDetailInfoModel objects. get() hands the repository manager to the constructor
 * and afterwards sets Gson and Application through ProjectDetailInfoModel_MembersInjector, each
 * value drawn from a provider fixed at construction or via create.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectDetailInfoModel_Factory implements Factory<ProjectDetailInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectDetailInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The injected fields are written only after the constructor finishes, so the constructor cannot
   * use them. Every call builds a distinct model from fresh provider values; nothing is cached in
   * this factory.
   */
  @Override
  public ProjectDetailInfoModel get() {
    ProjectDetailInfoModel instance = new ProjectDetailInfoModel(repositoryManagerProvider.get());
    ProjectDetailInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProjectDetailInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProjectDetailInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectDetailInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection: the model comes back with mGson and mApplication null until they are
   * set by an injector.
   */
  public static ProjectDetailInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new ProjectDetailInfoModel(repositoryManager);
  }
}
