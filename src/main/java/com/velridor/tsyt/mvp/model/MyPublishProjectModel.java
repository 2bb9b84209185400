/*
 * Activity-scoped model that carries injected Gson and Application references alongside
 * BaseModel's repository manager, and adds no request methods of its own.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.MyPublishProjectContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class MyPublishProjectModel extends BaseModel implements MyPublishProjectContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyPublishProjectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; then both injected fields are cleared, leaving them null for
        // the rest of the object's life.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
