/*
 * Data-layer model for an activity-scoped screen that declares no request methods. It only keeps
 * the injected Gson and Application, plus the repository manager passed to its base class.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.MyCollectionMoiveContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class MyCollectionMoiveModel extends BaseModel implements MyCollectionMoiveContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyCollectionMoiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the superclass cleanup, so any later read of these fields sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
