/*
 * Creates ChooseProjectTypeModel objects. get() constructs the model with the repository manager
 * from its provider, then sets Gson and Application through
 * ChooseProjectTypeModel_MembersInjector. Each call returns a new object and queries every
 * provider once; the create method stores the three providers without calling them.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseProjectTypeModel_Factory implements Factory<ChooseProjectTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseProjectTypeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChooseProjectTypeModel get() {
    // Construction must come first: the two static setters below write fields of this object.
    ChooseProjectTypeModel instance =
        new ChooseProjectTypeModel(repositoryManagerProvider.get());
    ChooseProjectTypeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChooseProjectTypeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChooseProjectTypeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseProjectTypeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only. Callers using this must fill mGson and mApplication themselves, otherwise
   * onDestroy is the only place these fields would ever be touched.
   */
  public static ChooseProjectTypeModel newInstance(IRepositoryManager repositoryManager) {
    return new ChooseProjectTypeModel(repositoryManager);
  }
}
