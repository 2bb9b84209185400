/*
 * Creates CompleteInformationModel objects: get runs the constructor with the repository manager
 * and then sets Gson and Application via CompleteInformationModel_MembersInjector. The providers
 * are stored once and queried on each get call, so every call returns a distinct model unless the
 * surrounding component scopes it. create is a static shortcut to the constructor, and newInstance
 * skips field injection entirely.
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
public final class CompleteInformationModel_Factory implements Factory<CompleteInformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompleteInformationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // The field writes come after construction, so the constructor must not rely on mGson or
  // mApplication.
  @Override
  public CompleteInformationModel get() {
    CompleteInformationModel instance = new CompleteInformationModel(repositoryManagerProvider.get());
    CompleteInformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CompleteInformationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompleteInformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CompleteInformationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // The result has null Gson and Application until a members injector fills them.
  public static CompleteInformationModel newInstance(IRepositoryManager repositoryManager) {
    return new CompleteInformationModel(repositoryManager);
  }
}
