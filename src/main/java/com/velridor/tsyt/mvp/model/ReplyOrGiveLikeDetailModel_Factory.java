/*
 * Creates a fresh ReplyOrGiveLikeDetailModel on each get call. The repository manager goes to the
 * constructor, then the Gson and Application values go into the fields through the
 * members-injector helpers. create only wraps the three providers, and newInstance skips field
 * injection altogether.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplyOrGiveLikeDetailModel_Factory implements Factory<ReplyOrGiveLikeDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReplyOrGiveLikeDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReplyOrGiveLikeDetailModel get() {
    // The constructor runs first because the field helpers need an existing object to write to;
    // each provider is asked for one value per get.
    ReplyOrGiveLikeDetailModel instance = new ReplyOrGiveLikeDetailModel(repositoryManagerProvider.get());
    ReplyOrGiveLikeDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReplyOrGiveLikeDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReplyOrGiveLikeDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReplyOrGiveLikeDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The result has null Gson and Application, so a caller that needs them must inject the fields
   * afterwards.
   */
  public static ReplyOrGiveLikeDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ReplyOrGiveLikeDetailModel(repositoryManager);
  }
}
