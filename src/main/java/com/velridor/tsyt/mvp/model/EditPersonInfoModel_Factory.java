/*
 * Supplies Dagger with ready EditPersonInfoModel objects. get() resolves the repository manager to
 * run the injecting constructor. It then asks the Gson and Application providers for values and
 * writes them in through EditPersonInfoModel_MembersInjector, so each result has all three
 * dependencies set. create() packages the three providers into a factory, and newInstance() runs
 * only the constructor.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPersonInfoModel_Factory implements Factory<EditPersonInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only keeps the providers; none of them is queried until get() runs.
   */
  public EditPersonInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EditPersonInfoModel get() {
    // Constructor injection comes first because the field setters below need an existing instance
    // to write into.
    EditPersonInfoModel instance = new EditPersonInfoModel(repositoryManagerProvider.get());
    EditPersonInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditPersonInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EditPersonInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditPersonInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here still has null mGson and mApplication until a members injector fills
   * them.
   */
  public static EditPersonInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new EditPersonInfoModel(repositoryManager);
  }
}
