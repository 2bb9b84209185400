/*
 * Builds ProjectPreviewContainerModel instances for Dagger: get() constructs the model with a
 * repository manager and then sets its two injected fields through the model's members injector.
 * The static create method wraps three providers into a factory, while newInstance only runs the
 * constructor and leaves mGson and mApplication null for the caller to fill.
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
public final class ProjectPreviewContainerModel_Factory implements Factory<ProjectPreviewContainerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectPreviewContainerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProjectPreviewContainerModel get() {
    // Each get() call constructs a fresh model and asks every provider for a new value; the field
    // setters below need this instance to exist first.
    ProjectPreviewContainerModel instance =
        new ProjectPreviewContainerModel(repositoryManagerProvider.get());
    ProjectPreviewContainerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProjectPreviewContainerModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static ProjectPreviewContainerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectPreviewContainerModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ProjectPreviewContainerModel newInstance(IRepositoryManager repositoryManager) {
    return new ProjectPreviewContainerModel(repositoryManager);
  }
}
