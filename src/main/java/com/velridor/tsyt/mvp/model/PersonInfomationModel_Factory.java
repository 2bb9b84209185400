/*
 * Produces PersonInfomationModel instances for Dagger in two steps. The constructor receives the
 * repository manager, then mGson and mApplication are set through
 * PersonInfomationModel_MembersInjector's static setters. create() just captures the providers,
 * and newInstance() does construction without the field step.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonInfomationModel_Factory implements Factory<PersonInfomationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonInfomationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersonInfomationModel get() {
    // A new model is built on every get() call. The repository manager provider is asked for its
    // value each time.
    PersonInfomationModel instance = new PersonInfomationModel(repositoryManagerProvider.get());
    PersonInfomationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // After this line both injected fields hold the providers' values, and the model is ready to
    // return.
    PersonInfomationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PersonInfomationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonInfomationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Fields stay null on a model built here until member injection runs separately.
   */
  public static PersonInfomationModel newInstance(IRepositoryManager repositoryManager) {
    return new PersonInfomationModel(repositoryManager);
  }
}
