/*
 * Supplies ProjectWebModel instances for Dagger: get() constructs a model from the repository
 * manager provider, then sets mGson and mApplication using ProjectWebModel_MembersInjector's
 * static setters. create packages the three providers, while newInstance only calls the
 * constructor and leaves both fields null.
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
public final class ProjectWebModel_Factory implements Factory<ProjectWebModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectWebModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProjectWebModel get() {
    // Every call makes a new model and queries each provider again; field setting has to follow
    // the constructor since the setters write into the returned instance.
    ProjectWebModel instance = new ProjectWebModel(repositoryManagerProvider.get());
    ProjectWebModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProjectWebModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProjectWebModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProjectWebModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ProjectWebModel newInstance(IRepositoryManager repositoryManager) {
    return new ProjectWebModel(repositoryManager);
  }
}
