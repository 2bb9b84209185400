/*
 * Sets the two @Inject fields of a TestLaucherModel after it has been built. On each call,
 * injectMembers() takes a Gson and an Application from the providers and passes them to the static
 * setters. TestLaucherModel_Factory also calls those setters directly after construction.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestLaucherModel_MembersInjector implements MembersInjector<TestLaucherModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public TestLaucherModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<TestLaucherModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new TestLaucherModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(TestLaucherModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(TestLaucherModel instance, Gson mGson) {
        // Stores the argument as it is, null included, replacing any earlier value.
        instance.mGson = mGson;
    }

    public static void injectMApplication(TestLaucherModel instance, Application mApplication) {
        // The model's onDestroy() clears this reference again.
        instance.mApplication = mApplication;
    }
}
