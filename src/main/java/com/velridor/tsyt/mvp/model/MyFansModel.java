/*
 * Activity-scoped model that holds only an injected Gson and Application on top of the BaseModel
 * repository access, and defines no data methods of its own.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.MyFansContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class MyFansModel extends BaseModel implements MyFansContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyFansModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the injected references are cleared; afterwards both fields are
        // null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
