/*
 * Dagger factory for MyFansModel: create() stores the three providers, and each get() builds a new
 * model through newInstance with the repository manager, then assigns Gson and Application via
 * MyFansModel_MembersInjector's static setters. The providers are queried only inside get(), one
 * call each per model, in the order repository manager, Gson, Application.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFansModel_Factory implements Factory<MyFansModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyFansModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyFansModel get() {
    MyFansModel instance = newInstance(repositoryManagerProvider.get());
    MyFansModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyFansModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyFansModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyFansModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor dependency is taken here, so a model returned by this method alone still
   * has null Gson and Application fields.
   */
  public static MyFansModel newInstance(IRepositoryManager repositoryManager) {
    return new MyFansModel(repositoryManager);
  }
}
