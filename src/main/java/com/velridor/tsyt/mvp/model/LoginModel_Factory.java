/*
 * Supplies LoginModel objects. get() constructs the model with a repository manager from its
 * provider, then injects Gson and Application through LoginModel_MembersInjector's static setters,
 * always after construction. create wraps three providers in a factory, and newInstance runs the
 * constructor alone.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LoginModel get() {
    // Only the repository manager goes through the constructor; the other two dependencies are set
    // as fields afterwards.
    LoginModel instance = new LoginModel(repositoryManagerProvider.get());
    LoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Each call builds a new LoginModel from fresh provider results, since nothing is cached.
    return instance;
  }

  public static LoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication remain null until a members injector runs.
   */
  public static LoginModel newInstance(IRepositoryManager repositoryManager) {
    return new LoginModel(repositoryManager);
  }
}
