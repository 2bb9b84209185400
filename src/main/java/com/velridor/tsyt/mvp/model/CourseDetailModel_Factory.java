/*
 * Builds CourseDetailModel instances. get() takes the repository manager from its provider, runs
 * the constructor, and then fills the Gson and Application fields through the static setters of
 * CourseDetailModel_MembersInjector. create wraps three providers into a factory, and newInstance
 * runs only the constructor.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseDetailModel_Factory implements Factory<CourseDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CourseDetailModel get() {
    // Each call to get() builds a new model and asks every provider again. The constructor must
    // run first because field injection needs an existing instance.
    CourseDetailModel instance = new CourseDetailModel(repositoryManagerProvider.get());
    CourseDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CourseDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CourseDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CourseDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Field injection is skipped here, so mGson and mApplication stay null on the returned model
  // until something injects them.
  public static CourseDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new CourseDetailModel(repositoryManager);
  }
}
