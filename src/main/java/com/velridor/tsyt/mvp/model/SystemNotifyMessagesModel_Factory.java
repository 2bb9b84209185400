/*
 * Supplies SystemNotifyMessagesModel objects to Dagger. Within get(), the constructor receives the
 * repository manager, and SystemNotifyMessagesModel_MembersInjector's static setters then assign
 * Gson and Application, giving a fully injected model in one step. Because only providers are
 * stored, each get() returns a fresh model and re-reads every provider. newInstance() is
 * construction alone, so a model made that way lacks its two fields until it is injected.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemNotifyMessagesModel_Factory implements Factory<SystemNotifyMessagesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemNotifyMessagesModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SystemNotifyMessagesModel get() {
    // The repository manager has to be supplied here because getListNotify() reads it through the
    // inherited mRepositoryManager.
    SystemNotifyMessagesModel instance =
        new SystemNotifyMessagesModel(repositoryManagerProvider.get());
    SystemNotifyMessagesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SystemNotifyMessagesModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static SystemNotifyMessagesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SystemNotifyMessagesModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SystemNotifyMessagesModel newInstance(IRepositoryManager repositoryManager) {
    return new SystemNotifyMessagesModel(repositoryManager);
  }
}
