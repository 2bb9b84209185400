/*
 * Supplies SearchMovieNewsModel instances. The repository manager is used for the constructor, and
 * the Gson and Application providers are used for field injection. The providers are kept from
 * construction until get needs them. Each get call reads every provider once and returns a freshly
 * built, fully injected model.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMovieNewsModel_Factory implements Factory<SearchMovieNewsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchMovieNewsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchMovieNewsModel get() {
    // Fields can only be set on a constructed object, so construction precedes the two setter
    // calls.
    SearchMovieNewsModel instance = new SearchMovieNewsModel(repositoryManagerProvider.get());
    SearchMovieNewsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchMovieNewsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchMovieNewsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchMovieNewsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path skips field injection, so the returned model keeps null mGson and mApplication until
   * they are set separately.
   */
  public static SearchMovieNewsModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchMovieNewsModel(repositoryManager);
  }
}
