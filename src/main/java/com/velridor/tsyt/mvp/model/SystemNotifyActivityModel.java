/*
 * Model bound to one activity's scope. Beyond BaseModel, it only holds injected Gson and
 * Application references and releases them on destroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.SystemNotifyActivityContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class SystemNotifyActivityModel extends BaseModel implements SystemNotifyActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SystemNotifyActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // BaseModel's cleanup runs while both fields are still set, and they are nulled only
        // afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
