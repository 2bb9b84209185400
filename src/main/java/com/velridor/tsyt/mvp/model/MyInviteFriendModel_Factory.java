/*
 * Dagger factory that produces a new MyInviteFriendModel on every get(): the repository manager
 * goes into the constructor via newInstance, then the Gson and Application values are written by
 * MyInviteFriendModel_MembersInjector's static setters. The three providers are held from
 * construction and each is asked once per get(), never in create().
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyInviteFriendModel_Factory implements Factory<MyInviteFriendModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyInviteFriendModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyInviteFriendModel get() {
    MyInviteFriendModel instance = newInstance(repositoryManagerProvider.get());
    MyInviteFriendModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyInviteFriendModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyInviteFriendModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only wraps the providers; because get() always constructs, any reuse of one model for the
    // ActivityScope is not done by this factory itself.
    return new MyInviteFriendModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyInviteFriendModel newInstance(IRepositoryManager repositoryManager) {
    return new MyInviteFriendModel(repositoryManager);
  }
}
