/*
 * Supplies AddWXFriendDialogModel objects to Dagger. get() runs the constructor with the
 * repository manager, then sets Gson and Application through
 * AddWXFriendDialogModel_MembersInjector. Providers are captured in the constructor and consulted
 * on every get(), so instance reuse depends on the fragment-scoped component rather than on this
 * factory.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddWXFriendDialogModel_Factory implements Factory<AddWXFriendDialogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddWXFriendDialogModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddWXFriendDialogModel get() {
    // The fields are still null while the constructor runs. Only the repository manager is passed
    // in.
    AddWXFriendDialogModel instance = new AddWXFriendDialogModel(repositoryManagerProvider.get());
    AddWXFriendDialogModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // After this line both injected fields are set, so get() returns a fully injected model.
    AddWXFriendDialogModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddWXFriendDialogModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddWXFriendDialogModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This is a constructor-only path, and the fields are left null.
   */
  public static AddWXFriendDialogModel newInstance(IRepositoryManager repositoryManager) {
    return new AddWXFriendDialogModel(repositoryManager);
  }
}
