/*
 * Creates OfferBuyProjectModel objects for Dagger. get() first constructs the model with the
 * repository manager, then sets Gson and Application through the static setters of
 * OfferBuyProjectModel_MembersInjector, pulling a fresh value from each provider every time. The
 * factory keeps only its providers, never a model, so repeated get() calls give separate
 * instances.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferBuyProjectModel_Factory implements Factory<OfferBuyProjectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OfferBuyProjectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OfferBuyProjectModel get() {
    // Construction comes first because the setters that follow write into this object.
    OfferBuyProjectModel instance = new OfferBuyProjectModel(repositoryManagerProvider.get());
    OfferBuyProjectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OfferBuyProjectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OfferBuyProjectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OfferBuyProjectModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only, without the two field injections.
   */
  public static OfferBuyProjectModel newInstance(IRepositoryManager repositoryManager) {
    return new OfferBuyProjectModel(repositoryManager);
  }
}
