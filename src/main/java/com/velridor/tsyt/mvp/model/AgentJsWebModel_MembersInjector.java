/*
 * Writes the Gson and Application dependencies into an AgentJsWebModel that already exists.
 * injectMembers pulls one value from each provider and passes it to the static setters, which the
 * factory also calls directly, so each field assignment is written in one place.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentJsWebModel_MembersInjector implements MembersInjector<AgentJsWebModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgentJsWebModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AgentJsWebModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AgentJsWebModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Values are fetched on every call, so two injected models share an object only if the provider
   * returns the same one each time.
   */
  @Override
  public void injectMembers(AgentJsWebModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The direct write needs mGson to be non-private and in this package.
   */
  public static void injectMGson(AgentJsWebModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AgentJsWebModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
