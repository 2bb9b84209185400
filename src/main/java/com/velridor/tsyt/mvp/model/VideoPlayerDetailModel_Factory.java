/*
 * Assembles VideoPlayerDetailModel objects: get() constructs the model with a repository manager
 * from its provider, then sets Gson and Application through the static setters in
 * VideoPlayerDetailModel_MembersInjector. The factory keeps only its three providers and no
 * instance, so every get() call produces a new model from fresh provider values.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayerDetailModel_Factory
    implements Factory<VideoPlayerDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoPlayerDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoPlayerDetailModel get() {
    // Constructor injection happens first; the two field setters below need the finished object to
    // write into.
    VideoPlayerDetailModel instance =
        new VideoPlayerDetailModel(repositoryManagerProvider.get());
    VideoPlayerDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoPlayerDetailModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoPlayerDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoPlayerDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so Gson and Application on the returned model remain null.
   */
  public static VideoPlayerDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new VideoPlayerDetailModel(repositoryManager);
  }
}
