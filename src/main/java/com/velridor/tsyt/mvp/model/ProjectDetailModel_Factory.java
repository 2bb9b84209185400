/*
 * Builds ProjectDetailModel instances for Dagger by calling the constructor with the repository
 * manager and then filling the Gson and Application fields through
 * ProjectDetailModel_MembersInjector. Each dependency is taken from its Provider when get runs,
 * not when the factory is built.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectDetailModel_Factory implements Factory<ProjectDetailModel> {
  /**
   * Supplies the constructor argument; the other two providers feed field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProjectDetailModel get() {
    // Construction has to come before field injection because the injector writes into an existing
    // object; between these steps mGson and mApplication are null.
    ProjectDetailModel instance = new ProjectDetailModel(repositoryManagerProvider.get());
    ProjectDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProjectDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers; none of them is called here.
   */
  public static ProjectDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses constructor injection alone, so mGson and mApplication stay null unless a MembersInjector
   * is applied afterwards.
   */
  public static ProjectDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ProjectDetailModel(repositoryManager);
  }
}
