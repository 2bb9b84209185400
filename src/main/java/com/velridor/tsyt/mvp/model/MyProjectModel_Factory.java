/*
 * Dagger factory for the fragment-scoped MyProjectModel. get() builds a new model by passing the
 * repository manager to the constructor through newInstance, then injects Gson and Application
 * with MyProjectModel_MembersInjector's static setters; each provider is read once per call in
 * that order. create() only stores the providers.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProjectModel_Factory implements Factory<MyProjectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyProjectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyProjectModel get() {
    // Construction must precede the setters, which need an instance; any reuse for FragmentScope
    // has to happen outside this factory because this line always creates a new object.
    MyProjectModel instance = newInstance(repositoryManagerProvider.get());
    MyProjectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyProjectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyProjectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyProjectModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyProjectModel newInstance(IRepositoryManager repositoryManager) {
    return new MyProjectModel(repositoryManager);
  }
}
