/*
 * Dagger Factory for ForgetPwdModel. The repository manager is passed to the constructor, and Gson
 * and Application are then assigned through ForgetPwdModel_MembersInjector's static setters. Its
 * providers are stored once, but each get asks them for values again and constructs a separate
 * model.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPwdModel_Factory implements Factory<ForgetPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgetPwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ForgetPwdModel get() {
    // The instance must exist before its fields can be set, so the constructor call precedes both
    // setters.
    ForgetPwdModel instance = new ForgetPwdModel(repositoryManagerProvider.get());
    ForgetPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ForgetPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static creation method that only wraps the three providers. No model is built until get is
   * called.
   */
  public static ForgetPwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ForgetPwdModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose injected fields are still null, because no setter is applied here.
   */
  public static ForgetPwdModel newInstance(IRepositoryManager repositoryManager) {
    return new ForgetPwdModel(repositoryManager);
  }
}
