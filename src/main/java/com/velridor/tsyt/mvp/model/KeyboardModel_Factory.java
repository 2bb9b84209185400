/*
 * Builds KeyboardModel objects. get() first passes a repository manager from its provider to the
 * constructor, then sets the Gson and Application fields through KeyboardModel_MembersInjector, so
 * field injection always follows construction. The static create and newInstance helpers give the
 * same two steps without holding an instance.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyboardModel_Factory implements Factory<KeyboardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public KeyboardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public KeyboardModel get() {
    // Every call queries all three providers again and returns a new object, since this factory
    // caches nothing itself.
    KeyboardModel instance = new KeyboardModel(repositoryManagerProvider.get());
    KeyboardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    KeyboardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static KeyboardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new KeyboardModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication stay null until a members injector
   * sets them.
   */
  public static KeyboardModel newInstance(IRepositoryManager repositoryManager) {
    return new KeyboardModel(repositoryManager);
  }
}
