/*
 * Places the Gson and Application dependencies into an existing ProjectCouponCardModel.
 * injectMembers pulls one value from each provider, Gson before Application, and hands them to the
 * static setters that ProjectCouponCardModel_Factory also calls.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectCouponCardModel_MembersInjector implements MembersInjector<ProjectCouponCardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectCouponCardModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProjectCouponCardModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProjectCouponCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProjectCouponCardModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the model's package-private field from outside the class, which compiles only because
   * this injector sits in the same package.
   */
  public static void injectMGson(ProjectCouponCardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProjectCouponCardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
