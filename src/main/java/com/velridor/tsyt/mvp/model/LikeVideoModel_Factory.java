/*
 * Creates LikeVideoModel objects. get() builds the model with a repository manager from its
 * provider, then injects Gson and Application through LikeVideoModel_MembersInjector's static
 * setters, always in that order. The create helper wraps three providers in a factory, and
 * newInstance performs only the constructor step.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikeVideoModel_Factory implements Factory<LikeVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LikeVideoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LikeVideoModel get() {
    // The constructor needs only the repository manager; the other two dependencies arrive as
    // fields afterwards.
    LikeVideoModel instance = new LikeVideoModel(repositoryManagerProvider.get());
    LikeVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // A new model is returned on each call, because this factory stores no instance.
    LikeVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LikeVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LikeVideoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication remain null until a members injector sets them.
   */
  public static LikeVideoModel newInstance(IRepositoryManager repositoryManager) {
    return new LikeVideoModel(repositoryManager);
  }
}
