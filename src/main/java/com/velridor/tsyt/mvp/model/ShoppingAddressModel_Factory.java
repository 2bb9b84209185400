/*
 * Produces ShoppingAddressModel objects through Dagger's Factory contract. get() builds the object
 * with the repository manager, then sets Gson and then Application through the static helpers on
 * ShoppingAddressModel_MembersInjector before returning it. The factory keeps providers rather
 * than values, so every get() asks each provider again. create is a static shortcut for the
 * constructor. newInstance skips field injection, leaving mGson and mApplication null until
 * something injects them.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingAddressModel_Factory implements Factory<ShoppingAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShoppingAddressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShoppingAddressModel get() {
    // Only the repository manager goes through the constructor; the other two dependencies are
    // fields.
    ShoppingAddressModel instance = new ShoppingAddressModel(repositoryManagerProvider.get());
    ShoppingAddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShoppingAddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShoppingAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShoppingAddressModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShoppingAddressModel newInstance(IRepositoryManager repositoryManager) {
    return new ShoppingAddressModel(repositoryManager);
  }
}
