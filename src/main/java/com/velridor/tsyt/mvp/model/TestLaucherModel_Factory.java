/*
 * Makes TestLaucherModel objects from three providers. get() constructs the model with the
 * repository manager, then calls TestLaucherModel_MembersInjector's static setters for Gson and
 * Application, so a caller receives a model whose @Inject fields are already set. The factory
 * stores no model: every get() creates one and reads each provider anew. newInstance() only
 * constructs, leaving the fields for separate injection.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestLaucherModel_Factory implements Factory<TestLaucherModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public TestLaucherModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public TestLaucherModel get() {
        // Construction must come first, because the two setters that follow write into this
        // instance.
        TestLaucherModel instance = new TestLaucherModel(repositoryManagerProvider.get());
        TestLaucherModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        TestLaucherModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static TestLaucherModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new TestLaucherModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static TestLaucherModel newInstance(IRepositoryManager repositoryManager) {
        return new TestLaucherModel(repositoryManager);
    }
}
