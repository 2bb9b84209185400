/*
 * Fills the package-visible mGson and mApplication fields of an AgentWebModel that has already
 * been constructed. injectMembers fetches one value per provider and delegates to the two static
 * setters, which AgentWebModel_Factory also uses right after construction.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentWebModel_MembersInjector implements MembersInjector<AgentWebModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgentWebModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AgentWebModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AgentWebModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are queried on each call, in Gson-then-Application order, so the model gets
   * whatever objects the bindings supply at that moment.
   */
  @Override
  public void injectMembers(AgentWebModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly; this only compiles because mGson has no private modifier.
   */
  public static void injectMGson(AgentWebModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AgentWebModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
