/*
 * Builds InviteFriendsModel objects for Dagger. It first calls the constructor with the
 * IRepositoryManager, then sets Gson and Application through InviteFriendsModel_MembersInjector.
 * The three providers are captured when the factory is created and read on each call to get.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteFriendsModel_Factory implements Factory<InviteFriendsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteFriendsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InviteFriendsModel get() {
    // Construction must come first, since the setters need an existing instance. Both injected
    // fields are null at this point.
    InviteFriendsModel instance = new InviteFriendsModel(repositoryManagerProvider.get());
    InviteFriendsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InviteFriendsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InviteFriendsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InviteFriendsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication on the result stay null unless set some
   * other way.
   */
  public static InviteFriendsModel newInstance(IRepositoryManager repositoryManager) {
    return new InviteFriendsModel(repositoryManager);
  }
}
