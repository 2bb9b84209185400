/*
 * Creates ProjectPreInfoModel for Dagger by constructing it with the repository manager and then
 * injecting Gson and Application through ProjectPreInfoModel_MembersInjector. Providers are only
 * read when get is called.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectPreInfoModel_Factory implements Factory<ProjectPreInfoModel> {
  /**
   * The constructor's provider; the other two providers are for field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectPreInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProjectPreInfoModel get() {
    // Construction comes first so that the injector has an instance to write into; before the next
    // two lines its fields are null.
    ProjectPreInfoModel instance = new ProjectPreInfoModel(repositoryManagerProvider.get());
    ProjectPreInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProjectPreInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers; none is called yet.
   */
  public static ProjectPreInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectPreInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection is done, so mGson and mApplication remain null.
   */
  public static ProjectPreInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new ProjectPreInfoModel(repositoryManager);
  }
}
