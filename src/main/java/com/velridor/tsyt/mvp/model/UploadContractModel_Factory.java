/*
 * Builds UploadContractModel instances for Dagger by combining constructor injection with field
 * injection. get() asks the repository-manager provider for the constructor argument, then fills
 * the Gson and Application fields through the static helpers of
 * UploadContractModel_MembersInjector. Every instance it returns therefore has all three
 * dependencies set. create wraps three providers into a factory, while newInstance only runs the
 * constructor.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadContractModel_Factory implements Factory<UploadContractModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UploadContractModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UploadContractModel get() {
    // Each call constructs a new model, and the factory holds no instance between calls.
    UploadContractModel instance = new UploadContractModel(repositoryManagerProvider.get());
    UploadContractModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UploadContractModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UploadContractModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UploadContractModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay null on the returned model.
   */
  public static UploadContractModel newInstance(IRepositoryManager repositoryManager) {
    return new UploadContractModel(repositoryManager);
  }
}
