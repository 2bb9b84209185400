/*
 * Creates SupportRecordModel instances. get builds the model from the repository manager provider,
 * then sets mGson and mApplication through SupportRecordModel_MembersInjector's static setters.
 * The providers are asked again on every get call, so instance sharing is decided by the providers
 * passed to create or the constructor, not by this class.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportRecordModel_Factory implements Factory<SupportRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SupportRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SupportRecordModel get() {
    // Construction comes first because the setters below write into this instance; between these
    // steps both fields are null.
    SupportRecordModel instance = newInstance(repositoryManagerProvider.get());
    SupportRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SupportRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SupportRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SupportRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor injection only; mGson and mApplication are left unset.
   */
  public static SupportRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new SupportRecordModel(repositoryManager);
  }
}
