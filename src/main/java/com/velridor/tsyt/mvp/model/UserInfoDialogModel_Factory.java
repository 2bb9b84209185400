/*
 * Produces UserInfoDialogModel instances for Dagger. get() pulls the repository manager from its
 * provider into the constructor, then uses UserInfoDialogModel_MembersInjector's static methods to
 * set the Gson and Application fields, returning a model with all dependencies in place. The
 * static create method builds a factory from the same providers, and newInstance is a bare
 * constructor call.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoDialogModel_Factory implements Factory<UserInfoDialogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserInfoDialogModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserInfoDialogModel get() {
    // This class keeps no reference to the model it builds, so each call yields a separate object.
    UserInfoDialogModel instance = new UserInfoDialogModel(repositoryManagerProvider.get());
    UserInfoDialogModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserInfoDialogModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserInfoDialogModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserInfoDialogModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null because no field injection follows.
   */
  public static UserInfoDialogModel newInstance(IRepositoryManager repositoryManager) {
    return new UserInfoDialogModel(repositoryManager);
  }
}
