/*
 * Supplies ProjectCouponCardModel instances. get() builds the model with the repository manager
 * and then injects Gson and Application using ProjectCouponCardModel_MembersInjector, with every
 * value taken from the three providers held in the final fields.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectCouponCardModel_Factory implements Factory<ProjectCouponCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectCouponCardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field injection follows construction, so neither injected field is available while the model's
   * constructor runs. A new model is made on each call with newly fetched provider values; this
   * class keeps no instance.
   */
  @Override
  public ProjectCouponCardModel get() {
    ProjectCouponCardModel instance = new ProjectCouponCardModel(repositoryManagerProvider.get());
    ProjectCouponCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProjectCouponCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProjectCouponCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectCouponCardModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, leaving mGson and mApplication null until something injects them.
   */
  public static ProjectCouponCardModel newInstance(IRepositoryManager repositoryManager) {
    return new ProjectCouponCardModel(repositoryManager);
  }
}
