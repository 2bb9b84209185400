/*
 * Produces CustomCameraModel objects. get() builds the model from the repository manager provider
 * and then injects Gson and Application through CustomCameraModel_MembersInjector's static
 * setters. create puts the three providers into a new factory, while newInstance calls the
 * constructor and nothing else.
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
public final class CustomCameraModel_Factory implements Factory<CustomCameraModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomCameraModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CustomCameraModel get() {
    // A separate model comes out of each get() call, and all three providers are asked each time.
    // The constructor runs before the setters because the setters write into the instance it
    // returns.
    CustomCameraModel instance = new CustomCameraModel(repositoryManagerProvider.get());
    CustomCameraModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CustomCameraModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CustomCameraModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CustomCameraModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // This skips field injection, so mGson and mApplication on the result remain null until they are
  // injected.
  public static CustomCameraModel newInstance(IRepositoryManager repositoryManager) {
    return new CustomCameraModel(repositoryManager);
  }
}
