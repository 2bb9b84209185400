/*
 * Produces NewWelfareDialogModel instances for Dagger from three providers. Each get() constructs
 * a fresh model with a repository manager, then passes it to the static setters of
 * NewWelfareDialogModel_MembersInjector for Gson and then Application. Nothing is cached here;
 * create is the static entry point that wires the providers in.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewWelfareDialogModel_Factory implements Factory<NewWelfareDialogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewWelfareDialogModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewWelfareDialogModel get() {
    // Construction must come first because the setters write into an existing object.
    NewWelfareDialogModel instance =
        new NewWelfareDialogModel(repositoryManagerProvider.get());
    NewWelfareDialogModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewWelfareDialogModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewWelfareDialogModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewWelfareDialogModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: the result has no Gson or Application injected yet.
   */
  public static NewWelfareDialogModel newInstance(
      IRepositoryManager repositoryManager) {
    return new NewWelfareDialogModel(repositoryManager);
  }
}
