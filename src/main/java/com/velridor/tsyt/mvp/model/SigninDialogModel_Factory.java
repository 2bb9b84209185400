/*
 * Creates SigninDialogModel for the dependency graph. get() constructs the model with the
 * repository manager from its provider, then injects Gson and Application through
 * SigninDialogModel_MembersInjector, so get() returns a fully populated model. Provider values are
 * fetched on each get() call rather than cached here. newInstance gives a constructor-only object
 * whose two injected fields stay null.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SigninDialogModel_Factory implements Factory<SigninDialogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SigninDialogModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SigninDialogModel get() {
    // If the repository manager provider throws, no object is made and neither field provider is
    // called.
    SigninDialogModel instance = new SigninDialogModel(repositoryManagerProvider.get());
    SigninDialogModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SigninDialogModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SigninDialogModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SigninDialogModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SigninDialogModel newInstance(IRepositoryManager repositoryManager) {
    return new SigninDialogModel(repositoryManager);
  }
}
