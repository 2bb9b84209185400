/*
 * Creates FilmDetailModel instances for the dependency graph. get() runs the constructor with a
 * repository manager, then sets Gson and Application through FilmDetailModel_MembersInjector's
 * static setters before returning the model. The fields are set after construction, so the
 * constructor cannot read them. newInstance runs only the constructor and leaves both fields null
 * until something injects them.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilmDetailModel_Factory implements Factory<FilmDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FilmDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FilmDetailModel get() {
    // Every get() call asks all three providers again and builds a new model. Any reuse comes from
    // scoping outside this factory.
    FilmDetailModel instance = new FilmDetailModel(repositoryManagerProvider.get());
    FilmDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FilmDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FilmDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FilmDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FilmDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new FilmDetailModel(repositoryManager);
  }
}
