/*
 * Dagger factory for ImagePreviewModel. get() passes the repository manager to the constructor,
 * then fills Gson and Application through ImagePreviewModel_MembersInjector's static setters.
 * Field injection therefore always follows construction. create() stores the three providers, and
 * newInstance() builds a model with no field injection.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImagePreviewModel_Factory implements Factory<ImagePreviewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImagePreviewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call queries every provider once and returns a new model; nothing is cached.
   */
  @Override
  public ImagePreviewModel get() {
    // The injected fields are not yet set while this constructor runs.
    ImagePreviewModel instance = new ImagePreviewModel(repositoryManagerProvider.get());
    ImagePreviewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ImagePreviewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ImagePreviewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ImagePreviewModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication stay null.
   */
  public static ImagePreviewModel newInstance(IRepositoryManager repositoryManager) {
    return new ImagePreviewModel(repositoryManager);
  }
}
