/*
 * Produces FilmIntroduceModel objects. get() builds the model from the repository manager
 * provider, then injects Gson and Application through FilmIntroduceModel_MembersInjector.
 * Construction happens before field injection, so those fields are still null inside the
 * constructor. create wraps three providers in a new factory. newInstance skips field injection
 * entirely, so a model made that way has null Gson and Application.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilmIntroduceModel_Factory implements Factory<FilmIntroduceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FilmIntroduceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FilmIntroduceModel get() {
    // Order matters: construct first, then set fields. Each call pulls fresh values from all three
    // providers, so a new model is returned every time.
    FilmIntroduceModel instance = new FilmIntroduceModel(repositoryManagerProvider.get());
    FilmIntroduceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FilmIntroduceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FilmIntroduceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FilmIntroduceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FilmIntroduceModel newInstance(IRepositoryManager repositoryManager) {
    return new FilmIntroduceModel(repositoryManager);
  }
}
