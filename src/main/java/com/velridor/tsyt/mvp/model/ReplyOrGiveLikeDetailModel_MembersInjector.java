/*
 * Assigns the Gson and Application fields of a ReplyOrGiveLikeDetailModel that already exists.
 * injectMembers reads one value from each stored provider and passes it to the static helper for
 * that field. The factory reuses the same static helpers, so the fields are set identically
 * whichever route creates the model.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplyOrGiveLikeDetailModel_MembersInjector implements MembersInjector<ReplyOrGiveLikeDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReplyOrGiveLikeDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReplyOrGiveLikeDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ReplyOrGiveLikeDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ReplyOrGiveLikeDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight into the package-access field, which is why this class has to stay in the
   * model's package.
   */
  public static void injectMGson(ReplyOrGiveLikeDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ReplyOrGiveLikeDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
