/*
 * Builds QrcodeLoginModel objects for Dagger. get() runs the constructor with the repository
 * manager, then calls QrcodeLoginModel_MembersInjector's static setters for Gson and Application.
 * create() wraps the three providers in a factory, and newInstance() builds through the
 * constructor only, with no field injection.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrcodeLoginModel_Factory implements Factory<QrcodeLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QrcodeLoginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QrcodeLoginModel get() {
    // The object must exist before its fields can be set, so construction runs before both setter
    // calls. Each get() produces a separate model.
    QrcodeLoginModel instance = new QrcodeLoginModel(repositoryManagerProvider.get());
    QrcodeLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QrcodeLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static QrcodeLoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QrcodeLoginModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null. confirmScanCode still works, since it uses only the
   * repository manager.
   */
  public static QrcodeLoginModel newInstance(IRepositoryManager repositoryManager) {
    return new QrcodeLoginModel(repositoryManager);
  }
}
