/*
 * Activity-scoped model with no request methods: the repository manager goes to BaseModel, Gson
 * and Application are field-injected, and those two fields are nulled in onDestroy after base
 * cleanup.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.SearchFilmResultContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class SearchFilmResultModel extends BaseModel implements SearchFilmResultContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchFilmResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // After onDestroy both injected fields read as null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
