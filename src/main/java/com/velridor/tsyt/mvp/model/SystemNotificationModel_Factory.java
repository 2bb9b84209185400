/*
 * Produces SystemNotificationModel objects from a repository manager provider, a Gson provider and
 * an Application provider. get() constructs the model with the repository manager, then writes the
 * two @Inject fields using SystemNotificationModel_MembersInjector's static methods. No instance
 * is cached here, so every get() yields a new model and queries all three providers again. Any
 * reuse comes from how the providers or this factory are wrapped. newInstance() performs
 * construction only.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemNotificationModel_Factory implements Factory<SystemNotificationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemNotificationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SystemNotificationModel get() {
    // Constructor injection comes before field injection because the setters need a live instance.
    SystemNotificationModel instance = new SystemNotificationModel(repositoryManagerProvider.get());
    SystemNotificationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SystemNotificationModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static SystemNotificationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SystemNotificationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SystemNotificationModel newInstance(IRepositoryManager repositoryManager) {
    return new SystemNotificationModel(repositoryManager);
  }
}
