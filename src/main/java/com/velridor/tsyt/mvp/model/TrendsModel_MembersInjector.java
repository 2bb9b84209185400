/*
 * Injects Gson and Application into an existing TrendsModel. injectMembers() reads each provider
 * once per call and delegates to the static setters. TrendsModel_Factory also invokes those
 * setters after building the model, so both routes write the same fields.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendsModel_MembersInjector implements MembersInjector<TrendsModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public TrendsModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<TrendsModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new TrendsModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(TrendsModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(TrendsModel instance, Gson mGson) {
        // Plain assignment: a null argument or a repeated call simply replaces the stored
        // reference.
        instance.mGson = mGson;
    }

    public static void injectMApplication(TrendsModel instance, Application mApplication) {
        // The model's onDestroy() sets this reference back to null.
        instance.mApplication = mApplication;
    }
}
