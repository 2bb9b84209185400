/*
 * Builds SetNewPwdModel instances. The repository manager goes into the constructor, and the Gson
 * and Application providers go into field injection afterwards. The providers are stored when the
 * factory is created. Each get call reads each provider once and returns a new, fully injected
 * model.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetNewPwdModel_Factory implements Factory<SetNewPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetNewPwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SetNewPwdModel get() {
    // The instance has to exist before the setters can assign its fields.
    SetNewPwdModel instance = new SetNewPwdModel(repositoryManagerProvider.get());
    SetNewPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SetNewPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SetNewPwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SetNewPwdModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens on this path, so mGson and mApplication are left null.
   */
  public static SetNewPwdModel newInstance(IRepositoryManager repositoryManager) {
    return new SetNewPwdModel(repositoryManager);
  }
}
