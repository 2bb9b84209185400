/*
 * Builds NewWelfareRedPacketDialogModel objects from a repository-manager provider plus providers
 * for the two field dependencies. get() runs the constructor, hands the new object to the static
 * setters of NewWelfareRedPacketDialogModel_MembersInjector to fill mGson and mApplication, and
 * then returns it. Every get() call yields a distinct instance; the static create method bundles
 * the providers into a factory.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewWelfareRedPacketDialogModel_Factory implements Factory<NewWelfareRedPacketDialogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewWelfareRedPacketDialogModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewWelfareRedPacketDialogModel get() {
    // This must come before the setters, which write fields of this object.
    NewWelfareRedPacketDialogModel instance =
        new NewWelfareRedPacketDialogModel(repositoryManagerProvider.get());
    NewWelfareRedPacketDialogModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewWelfareRedPacketDialogModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewWelfareRedPacketDialogModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewWelfareRedPacketDialogModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection; only the repository manager is supplied.
   */
  public static NewWelfareRedPacketDialogModel newInstance(
      IRepositoryManager repositoryManager) {
    return new NewWelfareRedPacketDialogModel(repositoryManager);
  }
}
