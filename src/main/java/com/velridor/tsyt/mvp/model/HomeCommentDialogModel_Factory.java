/*
 * Dagger factory that builds HomeCommentDialogModel objects from three providers. get() passes an
 * IRepositoryManager to the constructor, then fills the Gson and Application fields through the
 * static setters of HomeCommentDialogModel_MembersInjector. Construction therefore always comes
 * before field injection. create() wires the providers, and newInstance() skips field injection
 * entirely.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeCommentDialogModel_Factory implements Factory<HomeCommentDialogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeCommentDialogModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call asks all three providers for a value and returns a new model; this factory caches
   * nothing.
   */
  @Override
  public HomeCommentDialogModel get() {
    // The constructor runs before either field is set, so mGson and mApplication are still null
    // while it executes.
    HomeCommentDialogModel instance = new HomeCommentDialogModel(repositoryManagerProvider.get());
    HomeCommentDialogModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeCommentDialogModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeCommentDialogModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeCommentDialogModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without the member injector, so mGson and mApplication stay null unless they
   * are set afterwards.
   */
  public static HomeCommentDialogModel newInstance(IRepositoryManager repositoryManager) {
    return new HomeCommentDialogModel(repositoryManager);
  }
}
