/*
 * Dagger factory for InfoDisclosureModel. get() passes the repository manager to the constructor,
 * then fills Gson and Application through InfoDisclosureModel_MembersInjector's static setters.
 * Field injection always follows construction. create() stores the three providers, and
 * newInstance() returns a model built by the constructor alone.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoDisclosureModel_Factory implements Factory<InfoDisclosureModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InfoDisclosureModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call asks all three providers and builds a fresh model; this factory keeps no instance.
   */
  @Override
  public InfoDisclosureModel get() {
    // The constructor runs before mGson and mApplication are assigned, so it sees both as null.
    InfoDisclosureModel instance = new InfoDisclosureModel(repositoryManagerProvider.get());
    InfoDisclosureModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InfoDisclosureModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InfoDisclosureModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InfoDisclosureModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No member injection happens here, so both injected fields stay null unless set later.
   */
  public static InfoDisclosureModel newInstance(IRepositoryManager repositoryManager) {
    return new InfoDisclosureModel(repositoryManager);
  }
}
