/*
 * Builds FilmNewsModel instances. get() calls the constructor with the repository manager, then
 * sets Gson and Application through FilmNewsModel_MembersInjector's static setters and returns the
 * result. Field injection follows construction, so the constructor cannot use those fields.
 * newInstance constructs only, leaving Gson and Application null.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilmNewsModel_Factory implements Factory<FilmNewsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FilmNewsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FilmNewsModel get() {
    // Each get() queries all three providers again and yields a distinct model. Sharing happens
    // only through scoping outside this class.
    FilmNewsModel instance = new FilmNewsModel(repositoryManagerProvider.get());
    FilmNewsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FilmNewsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FilmNewsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FilmNewsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FilmNewsModel newInstance(IRepositoryManager repositoryManager) {
    return new FilmNewsModel(repositoryManager);
  }
}
