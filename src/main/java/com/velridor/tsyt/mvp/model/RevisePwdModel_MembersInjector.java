/*
 * Sets the injected fields of a RevisePwdModel that was built elsewhere. Its two providers are
 * stored once, and injectMembers reads each on every call and delegates to the static setters.
 * RevisePwdModel_Factory also uses those setters directly after construction.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevisePwdModel_MembersInjector implements MembersInjector<RevisePwdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RevisePwdModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RevisePwdModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RevisePwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RevisePwdModel instance) {
    // Gson is assigned before Application; neither setter depends on the other, so the order has
    // no effect on the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RevisePwdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RevisePwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
