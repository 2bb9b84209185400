/*
 * Dagger Factory that creates GuidePageModel. The IRepositoryManager provider supplies the
 * constructor argument, and GuidePageModel_MembersInjector's static setters then fill Gson and
 * Application. The providers are held in final fields and read again on each get, so every call
 * returns a new model.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuidePageModel_Factory implements Factory<GuidePageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GuidePageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GuidePageModel get() {
    // The model has to be constructed before its fields can be injected, so this call leads.
    GuidePageModel instance = new GuidePageModel(repositoryManagerProvider.get());
    GuidePageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GuidePageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Just captures the three providers in a factory. No model is created here.
   */
  public static GuidePageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GuidePageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model through its constructor alone, so mGson and mApplication remain null.
   */
  public static GuidePageModel newInstance(IRepositoryManager repositoryManager) {
    return new GuidePageModel(repositoryManager);
  }
}
