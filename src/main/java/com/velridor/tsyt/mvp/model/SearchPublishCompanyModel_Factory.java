/*
 * Produces SearchPublishCompanyModel objects. The repository manager provider feeds the
 * constructor, and the Gson and Application providers feed field injection afterwards. All three
 * providers are held in final fields from construction. Each get call queries each of them once
 * and yields a new model with both injected fields assigned.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPublishCompanyModel_Factory implements Factory<SearchPublishCompanyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchPublishCompanyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchPublishCompanyModel get() {
    // Construction must come first because the setters below write into this instance.
    SearchPublishCompanyModel instance = new SearchPublishCompanyModel(repositoryManagerProvider.get());
    SearchPublishCompanyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchPublishCompanyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchPublishCompanyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchPublishCompanyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone. mGson and mApplication therefore remain null on this instance
   * until something injects them.
   */
  public static SearchPublishCompanyModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchPublishCompanyModel(repositoryManager);
  }
}
