/*
 * Produces TrendsModel objects for Dagger. get() constructs the model with the repository manager,
 * which TrendsModel's requests later read through the inherited mRepositoryManager. It then sets
 * Gson and Application through TrendsModel_MembersInjector's static setters. Each call returns a
 * new model and re-reads all three providers, so whether a fragment sees one shared model is
 * decided outside this class. newInstance() only constructs.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendsModel_Factory implements Factory<TrendsModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public TrendsModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public TrendsModel get() {
        // The field setters run after construction because they write into this instance.
        TrendsModel instance = new TrendsModel(repositoryManagerProvider.get());
        TrendsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        TrendsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static TrendsModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new TrendsModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static TrendsModel newInstance(IRepositoryManager repositoryManager) {
        return new TrendsModel(repositoryManager);
    }
}
