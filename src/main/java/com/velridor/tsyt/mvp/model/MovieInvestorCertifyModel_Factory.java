/*
 * Builds MovieInvestorCertifyModel instances for the dependency graph. get() calls the constructor
 * with a repository manager from its provider. It then fills in Gson and Application through the
 * static setters of MovieInvestorCertifyModel_MembersInjector, using values from the other two
 * providers. Since every get() queries the providers anew, any reuse of instances comes from the
 * providers and not from this factory. create builds the factory, and newInstance returns a model
 * without field injection.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieInvestorCertifyModel_Factory implements Factory<MovieInvestorCertifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MovieInvestorCertifyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MovieInvestorCertifyModel get() {
    // Construction comes first because both setters below write fields on this existing object.
    MovieInvestorCertifyModel instance =
        new MovieInvestorCertifyModel(repositoryManagerProvider.get());
    MovieInvestorCertifyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MovieInvestorCertifyModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static MovieInvestorCertifyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MovieInvestorCertifyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here has null Gson and Application fields, since no setter runs; a caller
   * must inject them separately.
   */
  public static MovieInvestorCertifyModel newInstance(IRepositoryManager repositoryManager) {
    return new MovieInvestorCertifyModel(repositoryManager);
  }
}
