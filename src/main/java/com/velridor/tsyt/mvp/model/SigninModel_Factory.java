/*
 * Supplies SigninModel instances. get() calls the constructor with a repository manager, then
 * injects Gson and Application through SigninModel_MembersInjector before returning. create wraps
 * the three providers in a new factory, so each call yields a separate factory object. newInstance
 * only constructs, so its result has null mGson and mApplication unless
 * SigninModel_MembersInjector.injectMembers fills them later.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SigninModel_Factory implements Factory<SigninModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SigninModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SigninModel get() {
    // Every get() call makes a new SigninModel object.
    SigninModel instance = new SigninModel(repositoryManagerProvider.get());
    SigninModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SigninModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SigninModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SigninModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SigninModel newInstance(IRepositoryManager repositoryManager) {
    return new SigninModel(repositoryManager);
  }
}
