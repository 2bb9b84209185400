/*
 * Supplies RevisePhoneStepTwoModel instances. Each get call constructs a new model with the
 * repository manager and then sets its Gson and Application fields through
 * RevisePhoneStepTwoModel_MembersInjector. create wraps the three providers into a factory, while
 * newInstance builds a model through the constructor alone.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevisePhoneStepTwoModel_Factory implements Factory<RevisePhoneStepTwoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RevisePhoneStepTwoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RevisePhoneStepTwoModel get() {
    // The object must exist before its fields can be assigned, so the constructor call precedes
    // both injector helpers; each provider's get runs once.
    RevisePhoneStepTwoModel instance = new RevisePhoneStepTwoModel(repositoryManagerProvider.get());
    RevisePhoneStepTwoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RevisePhoneStepTwoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RevisePhoneStepTwoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RevisePhoneStepTwoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so the returned model's Gson and Application remain null
   * until set elsewhere.
   */
  public static RevisePhoneStepTwoModel newInstance(IRepositoryManager repositoryManager) {
    return new RevisePhoneStepTwoModel(repositoryManager);
  }
}
