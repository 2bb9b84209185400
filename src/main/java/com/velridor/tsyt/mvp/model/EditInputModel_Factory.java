/*
 * Supplies EditInputModel instances as a Dagger Factory. get constructs the model with a
 * repository manager from its provider and then fills Gson and Application via
 * EditInputModel_MembersInjector's static setters. create stores the three providers in a new
 * factory. newInstance builds a model without field injection.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditInputModel_Factory implements Factory<EditInputModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditInputModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EditInputModel get() {
    // The constructor finishes before the fields are written, so mGson and mApplication are null
    // for any code running inside it.
    EditInputModel instance = new EditInputModel(repositoryManagerProvider.get());
    EditInputModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditInputModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EditInputModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditInputModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves both injected fields null. Use get when they are needed.
   */
  public static EditInputModel newInstance(IRepositoryManager repositoryManager) {
    return new EditInputModel(repositoryManager);
  }
}
