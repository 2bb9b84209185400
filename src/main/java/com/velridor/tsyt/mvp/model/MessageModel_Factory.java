/*
 * Creates MessageModel objects by calling the constructor with the repository manager and then
 * setting the Gson and Application fields through MessageModel_MembersInjector. Every get() call
 * queries each of the three providers once and returns a new instance.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageModel_Factory implements Factory<MessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MessageModel get() {
    // Construction comes first because the field setters need an instance to write into.
    MessageModel instance = new MessageModel(repositoryManagerProvider.get());
    MessageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MessageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same thing as the public constructor.
   */
  public static MessageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MessageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication.
   */
  public static MessageModel newInstance(IRepositoryManager repositoryManager) {
    return new MessageModel(repositoryManager);
  }
}
