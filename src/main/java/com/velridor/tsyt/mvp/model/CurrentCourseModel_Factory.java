/*
 * Creates CurrentCourseModel objects. get() first builds the model from the repository manager
 * provider and then sets its two injected fields through CurrentCourseModel_MembersInjector. The
 * static create method bundles the three providers into a factory, and newInstance performs
 * construction alone.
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
public final class CurrentCourseModel_Factory implements Factory<CurrentCourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CurrentCourseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CurrentCourseModel get() {
    // Every get() call yields a fresh model and queries each provider anew. Construction comes
    // before field injection because the setters need an instance to write into.
    CurrentCourseModel instance = new CurrentCourseModel(repositoryManagerProvider.get());
    CurrentCourseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CurrentCourseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CurrentCourseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CurrentCourseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // No field injection happens here, so the returned model has null mGson and mApplication until
  // something injects them.
  public static CurrentCourseModel newInstance(IRepositoryManager repositoryManager) {
    return new CurrentCourseModel(repositoryManager);
  }
}
