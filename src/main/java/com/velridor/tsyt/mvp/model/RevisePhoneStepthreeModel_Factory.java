/*
 * Builds a fresh RevisePhoneStepthreeModel on each get(): the repository manager goes into the
 * constructor, then Gson and Application values are written into the new instance through the
 * static setters of RevisePhoneStepthreeModel_MembersInjector. get() never caches, so any
 * fragment-level reuse has to come from whatever wraps this factory.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevisePhoneStepthreeModel_Factory implements Factory<RevisePhoneStepthreeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RevisePhoneStepthreeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RevisePhoneStepthreeModel get() {
    // Construction must come first because the fields can only be set on an existing object; the
    // constructor therefore runs while mGson and mApplication are still null.
    RevisePhoneStepthreeModel instance = new RevisePhoneStepthreeModel(repositoryManagerProvider.get());
    RevisePhoneStepthreeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RevisePhoneStepthreeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RevisePhoneStepthreeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RevisePhoneStepthreeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, leaving mGson and mApplication null until a caller sets them, for
   * instance with the injector's static methods.
   */
  public static RevisePhoneStepthreeModel newInstance(IRepositoryManager repositoryManager) {
    return new RevisePhoneStepthreeModel(repositoryManager);
  }
}
