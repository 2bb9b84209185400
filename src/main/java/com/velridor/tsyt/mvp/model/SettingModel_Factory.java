/*
 * Creates SettingModel objects by constructor injection of the repository manager, followed by
 * field injection of Gson and Application. The three providers are kept in final fields from
 * construction until get asks for values. Each get call reads every provider once and builds a new
 * model.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingModel_Factory implements Factory<SettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SettingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SettingModel get() {
    // Construction precedes the setter calls because they write into this instance.
    SettingModel instance = new SettingModel(repositoryManagerProvider.get());
    SettingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SettingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SettingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so both injected fields stay null on the returned model.
   */
  public static SettingModel newInstance(IRepositoryManager repositoryManager) {
    return new SettingModel(repositoryManager);
  }
}
