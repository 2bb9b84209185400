/*
 * Creates CouponCardsModel instances: get constructs the model with the repository manager and
 * then injects Gson and Application through CouponCardsModel_MembersInjector. All three providers
 * are held for the factory's lifetime and queried on each get call, so each call yields a separate
 * model unless the component's activity scope caches it. newInstance runs only the constructor.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponCardsModel_Factory implements Factory<CouponCardsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponCardsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // Field injection follows construction, so the constructor cannot see Gson or Application.
  @Override
  public CouponCardsModel get() {
    CouponCardsModel instance = new CouponCardsModel(repositoryManagerProvider.get());
    CouponCardsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CouponCardsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CouponCardsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponCardsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CouponCardsModel newInstance(IRepositoryManager repositoryManager) {
    return new CouponCardsModel(repositoryManager);
  }
}
