/*
 * Field injector for MyInviteFriendModel: injectMembers() resolves Gson and Application from its
 * providers and hands them to the static setters, the same setters MyInviteFriendModel_Factory
 * calls after constructing a model. The setters write the package-visible fields directly,
 * overwriting any earlier value.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInviteFriendModel_MembersInjector implements MembersInjector<MyInviteFriendModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyInviteFriendModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyInviteFriendModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyInviteFriendModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyInviteFriendModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyInviteFriendModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns without a null check; the model's onDestroy later sets this field back to null.
   */
  public static void injectMApplication(MyInviteFriendModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
