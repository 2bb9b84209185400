/*
 * Model for RedPacketDetailContract that hands the repository manager to BaseModel and receives
 * Gson and Application by field injection; it adds no request methods.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.RedPacketDetailContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class RedPacketDetailModel extends BaseModel implements RedPacketDetailContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RedPacketDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Releases the two injected references after the base cleanup, and they stay null afterward.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
