/*
 * Builds ProjectPreviewActorModel for Dagger by passing the repository manager to the constructor
 * and then filling Gson and Application through ProjectPreviewActorModel_MembersInjector. No
 * provider is called until get runs.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectPreviewActorModel_Factory implements Factory<ProjectPreviewActorModel> {
  /**
   * Supplies the constructor argument; the Gson and Application providers are used for field
   * injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectPreviewActorModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProjectPreviewActorModel get() {
    // The instance must be constructed before the injector can assign its fields; between
    // construction and the next two lines, mGson and mApplication are null.
    ProjectPreviewActorModel instance = new ProjectPreviewActorModel(repositoryManagerProvider.get());
    ProjectPreviewActorModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProjectPreviewActorModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Each get call returns a new object; this factory keeps no reference to earlier ones.
    return instance;
  }

  /**
   * Stores the three providers without resolving any dependency.
   */
  public static ProjectPreviewActorModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectPreviewActorModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone, so the returned model has null Gson and Application until a
   * MembersInjector is applied to it.
   */
  public static ProjectPreviewActorModel newInstance(IRepositoryManager repositoryManager) {
    return new ProjectPreviewActorModel(repositoryManager);
  }
}
