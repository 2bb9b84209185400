/*
 * Makes EditAddressModel instances as a Dagger Factory. get constructs the model with a repository
 * manager from its provider, then sets Gson and Application through
 * EditAddressModel_MembersInjector's static setters. create wraps the three providers into a new
 * factory. newInstance produces a model whose injected fields are never set.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAddressModel_Factory implements Factory<EditAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditAddressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EditAddressModel get() {
    // Construction precedes both field writes, so nothing in the constructor can use mGson or
    // mApplication. The request methods use only mRepositoryManager.
    EditAddressModel instance = new EditAddressModel(repositoryManagerProvider.get());
    EditAddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditAddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EditAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditAddressModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The caller receives a model with mGson and mApplication still null.
   */
  public static EditAddressModel newInstance(IRepositoryManager repositoryManager) {
    return new EditAddressModel(repositoryManager);
  }
}
