/*
 * Supplies PhoneLoginModel instances to Dagger. get() calls the constructor with the repository
 * manager, then sets mGson and mApplication via PhoneLoginModel_MembersInjector's static setters.
 * create() holds the three providers, and newInstance() builds a model without injecting the
 * fields.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneLoginModel_Factory implements Factory<PhoneLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhoneLoginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PhoneLoginModel get() {
    // The constructor runs before field injection. Each call gives a distinct object and queries
    // every provider once.
    PhoneLoginModel instance = new PhoneLoginModel(repositoryManagerProvider.get());
    PhoneLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // When this line completes, both fields have been injected and the model can be returned.
    PhoneLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PhoneLoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PhoneLoginModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only construction happens here, so mGson and mApplication remain null on the result.
   */
  public static PhoneLoginModel newInstance(IRepositoryManager repositoryManager) {
    return new PhoneLoginModel(repositoryManager);
  }
}
