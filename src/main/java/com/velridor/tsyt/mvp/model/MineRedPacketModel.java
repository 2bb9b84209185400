/*
 * Data-layer model for an activity-scoped screen that declares no request methods. It holds only
 * the injected Gson and Application, plus the repository manager kept by its base class.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.MineRedPacketContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class MineRedPacketModel extends BaseModel implements MineRedPacketContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The repository manager is passed up to BaseModel; the two fields are set later by member
     * injection.
     */
    @Inject
    public MineRedPacketModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the superclass cleanup, so the fields read null once the model is
        // destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
