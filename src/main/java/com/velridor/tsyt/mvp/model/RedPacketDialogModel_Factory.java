/*
 * Creates RedPacketDialogModel objects for injection: the constructor receives the repository
 * manager, then RedPacketDialogModel_MembersInjector's static setters fill mGson and mApplication.
 * Nothing is cached here, so every get() builds a new model and calls each of the three providers
 * once.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedPacketDialogModel_Factory implements Factory<RedPacketDialogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RedPacketDialogModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The setters must follow newInstance because they need the constructed object, and until they
   * run the model's Gson and Application fields are null.
   */
  @Override
  public RedPacketDialogModel get() {
    RedPacketDialogModel instance = newInstance(repositoryManagerProvider.get());
    RedPacketDialogModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RedPacketDialogModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RedPacketDialogModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RedPacketDialogModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication remain null.
   */
  public static RedPacketDialogModel newInstance(IRepositoryManager repositoryManager) {
    return new RedPacketDialogModel(repositoryManager);
  }
}
