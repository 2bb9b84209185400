/*
 * Supplies PublishArticleStepTModel instances: get() builds the model with a repository manager
 * from its provider, then sets the Gson and Application fields through the members injector's
 * static setters. Each get() call pulls once from every provider, so the providers decide what is
 * shared between instances.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishArticleStepTModel_Factory implements Factory<PublishArticleStepTModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishArticleStepTModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PublishArticleStepTModel get() {
    // The constructor has to run before the setters because they assign fields on this object.
    // Until both return, mGson and mApplication are null.
    PublishArticleStepTModel instance =
        new PublishArticleStepTModel(repositoryManagerProvider.get());
    PublishArticleStepTModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PublishArticleStepTModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the three providers without calling them. Dependencies are resolved only when get()
   * runs.
   */
  public static PublishArticleStepTModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PublishArticleStepTModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without the field setters, which leaves mGson and mApplication null.
   */
  public static PublishArticleStepTModel newInstance(IRepositoryManager repositoryManager) {
    return new PublishArticleStepTModel(repositoryManager);
  }
}
