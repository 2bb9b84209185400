/*
 * Supplies RevisePhoneStepOneModel instances. Each get call builds a new model from the repository
 * manager provider and then fills the Gson and Application fields through the members-injector
 * helpers. create just stores the three providers, and newInstance offers constructor-only
 * creation without field injection.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevisePhoneStepOneModel_Factory implements Factory<RevisePhoneStepOneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RevisePhoneStepOneModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RevisePhoneStepOneModel get() {
    // The constructor has to come first, since the following helpers assign fields on this object;
    // a provider failure here leaves no partially returned instance.
    RevisePhoneStepOneModel instance = new RevisePhoneStepOneModel(repositoryManagerProvider.get());
    RevisePhoneStepOneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RevisePhoneStepOneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RevisePhoneStepOneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RevisePhoneStepOneModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so the caller gets a model whose Gson and Application are still
   * null.
   */
  public static RevisePhoneStepOneModel newInstance(IRepositoryManager repositoryManager) {
    return new RevisePhoneStepOneModel(repositoryManager);
  }
}
