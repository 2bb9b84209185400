/*
 * Builds MailCertifyModel objects in two phases. The constructor receives the repository manager,
 * and then MailCertifyModel_MembersInjector's static setters fill the Gson and Application fields.
 * Each of the three providers is queried once per get() call, and every call returns a new model.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MailCertifyModel_Factory implements Factory<MailCertifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MailCertifyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MailCertifyModel get() {
    // The constructor has to run first, because field injection needs an existing instance to
    // write into.
    MailCertifyModel instance = new MailCertifyModel(repositoryManagerProvider.get());
    MailCertifyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MailCertifyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same thing as the constructor with the same three providers.
   */
  public static MailCertifyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MailCertifyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model keeps mGson and mApplication as null.
   */
  public static MailCertifyModel newInstance(IRepositoryManager repositoryManager) {
    return new MailCertifyModel(repositoryManager);
  }
}
