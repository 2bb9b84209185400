/*
 * Creates ProjectDiscussModel for Dagger in two steps: the constructor receives the repository
 * manager, and then ProjectDiscussModel_MembersInjector sets the Gson and Application fields.
 * Providers are only queried inside get, so each call can see the current bindings.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectDiscussModel_Factory implements Factory<ProjectDiscussModel> {
  /**
   * The only provider used for the constructor; the other two are used for field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectDiscussModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProjectDiscussModel get() {
    // The instance must exist before its fields can be injected; until the next two lines run, its
    // Gson and Application are null.
    ProjectDiscussModel instance = new ProjectDiscussModel(repositoryManagerProvider.get());
    ProjectDiscussModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProjectDiscussModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them.
   */
  public static ProjectDiscussModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectDiscussModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the result has null Gson and Application fields.
   */
  public static ProjectDiscussModel newInstance(IRepositoryManager repositoryManager) {
    return new ProjectDiscussModel(repositoryManager);
  }
}
