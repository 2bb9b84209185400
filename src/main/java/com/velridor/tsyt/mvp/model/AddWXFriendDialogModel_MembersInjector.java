/*
 * Injects the Gson and Application fields into an existing AddWXFriendDialogModel. create stores
 * the two providers. injectMembers fetches one value from each provider and calls the static
 * setters, which AddWXFriendDialogModel_Factory also calls after construction.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWXFriendDialogModel_MembersInjector
    implements MembersInjector<AddWXFriendDialogModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddWXFriendDialogModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddWXFriendDialogModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddWXFriendDialogModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddWXFriendDialogModel instance) {
    // Fresh provider values are requested on every call. Injecting the same model again overwrites
    // the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is written without a setter method, which requires the package-private field to
   * remain visible within this package.
   */
  public static void injectMGson(AddWXFriendDialogModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddWXFriendDialogModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
