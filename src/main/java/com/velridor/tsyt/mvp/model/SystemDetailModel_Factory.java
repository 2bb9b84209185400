/*
 * Builds SystemDetailModel objects for Dagger from three providers. get() first calls the
 * constructor with a repository manager, then sets the Gson and Application fields through the
 * static setters of SystemDetailModel_MembersInjector, so construction and field injection happen
 * in one call. The factory keeps no instance: every get() returns a new model and asks each
 * provider again. newInstance() runs only the constructor and leaves the two fields to be injected
 * separately.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemDetailModel_Factory implements Factory<SystemDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public SystemDetailModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SystemDetailModel get() {
        // The object must exist before its fields can be set, so construction comes before both
        // setters.
        SystemDetailModel instance = new SystemDetailModel(repositoryManagerProvider.get());
        SystemDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        SystemDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static SystemDetailModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new SystemDetailModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static SystemDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new SystemDetailModel(repositoryManager);
    }
}
