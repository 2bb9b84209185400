/*
 * Builds ReplyDetailModel objects on request. get creates one through the constructor with the
 * repository manager, then assigns the Gson and Application fields through the members-injector
 * helpers. Every get call asks each of the three providers for one value and returns a new
 * instance; the factory itself keeps no instance.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplyDetailModel_Factory implements Factory<ReplyDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReplyDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReplyDetailModel get() {
    // Fields can only be written once the object exists, so construction has to come before both
    // field assignments.
    ReplyDetailModel instance = new ReplyDetailModel(repositoryManagerProvider.get());
    ReplyDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReplyDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReplyDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReplyDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone, so the returned model has null Gson and Application until
   * something injects them.
   */
  public static ReplyDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ReplyDetailModel(repositoryManager);
  }
}
