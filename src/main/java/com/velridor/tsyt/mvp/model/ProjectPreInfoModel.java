/*
 * Keeps only the injected Gson and Application for the project pre-info contract and drops them on
 * teardown; it issues no requests.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.ProjectPreInfoContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Fragment scope, so one instance is shared within a fragment component.
 */
@FragmentScope
public class ProjectPreInfoModel extends BaseModel implements ProjectPreInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProjectPreInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so both fields are null from then on.
        this.mGson = null;
        this.mApplication = null;
    }
}
