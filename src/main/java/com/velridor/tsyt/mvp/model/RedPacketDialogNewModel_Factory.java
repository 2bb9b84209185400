/*
 * Supplies RedPacketDialogNewModel objects: newInstance passes the repository manager to the
 * constructor, and get() then assigns Gson and Application through
 * RedPacketDialogNewModel_MembersInjector's static setters. The factory holds only its three
 * providers and no built model, so repeated get() calls return separate instances.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedPacketDialogNewModel_Factory implements Factory<RedPacketDialogNewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RedPacketDialogNewModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The fields are set only after construction, and each value is taken from its provider on this
   * call, so two models may receive different Gson or Application objects if the providers return
   * new ones.
   */
  @Override
  public RedPacketDialogNewModel get() {
    RedPacketDialogNewModel instance = newInstance(repositoryManagerProvider.get());
    RedPacketDialogNewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RedPacketDialogNewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RedPacketDialogNewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RedPacketDialogNewModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RedPacketDialogNewModel newInstance(IRepositoryManager repositoryManager) {
    return new RedPacketDialogNewModel(repositoryManager);
  }
}
