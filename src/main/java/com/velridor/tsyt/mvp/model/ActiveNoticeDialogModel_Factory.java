/*
 * Dagger factory for ActiveNoticeDialogModel. Each get() creates a new model from the repository
 * manager provider, then sets mGson and mApplication through the members injector's static
 * setters. create() merely stores the three providers. newInstance() runs only the constructor, so
 * the returned model keeps null fields until something injects them.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveNoticeDialogModel_Factory implements Factory<ActiveNoticeDialogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActiveNoticeDialogModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ActiveNoticeDialogModel get() {
    ActiveNoticeDialogModel instance =
        new ActiveNoticeDialogModel(repositoryManagerProvider.get());
    // Injection waits until construction finishes, since the setters write into the new instance;
    // each provider is queried once per get().
    ActiveNoticeDialogModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ActiveNoticeDialogModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static ActiveNoticeDialogModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ActiveNoticeDialogModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ActiveNoticeDialogModel newInstance(IRepositoryManager repositoryManager) {
    return new ActiveNoticeDialogModel(repositoryManager);
  }
}
