/*
 * Holds only the injected Gson and Application for the project-manager contract and releases them
 * on teardown; it makes no requests of its own.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.ProjectManagerContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Activity scope, unlike the fragment-scoped project models, so one instance lives as long as the
 * activity component.
 */
@ActivityScope
public class ProjectManagerModel extends BaseModel implements ProjectManagerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProjectManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, leaving both fields null afterwards.
        this.mGson = null;
        this.mApplication = null;
    }
}
