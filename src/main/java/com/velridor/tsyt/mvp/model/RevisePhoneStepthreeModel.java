/*
 * Fragment-scoped model that passes its repository manager to BaseModel and receives a Gson and an
 * Application through field injection after construction; it declares no request methods of its
 * own.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.RevisePhoneStepthreeContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class RevisePhoneStepthreeModel extends BaseModel implements RevisePhoneStepthreeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RevisePhoneStepthreeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; the two injected references are then nulled, so they must not
        // be read after onDestroy.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
