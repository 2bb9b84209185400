/*
 * Fills the Gson and Application fields of a SystemDetailModel that has already been built.
 * injectMembers() reads each provider once per call and writes Gson before Application. The static
 * setters carry the same writes, so SystemDetailModel_Factory can use them without an injector
 * instance.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemDetailModel_MembersInjector implements MembersInjector<SystemDetailModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public SystemDetailModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<SystemDetailModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new SystemDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(SystemDetailModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(SystemDetailModel instance, Gson mGson) {
        // Plain assignment with no null check, so a null argument leaves the field null.
        instance.mGson = mGson;
    }

    public static void injectMApplication(SystemDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
