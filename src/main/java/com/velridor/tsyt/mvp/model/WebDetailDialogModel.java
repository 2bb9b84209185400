/*
 * Model for a web detail dialog, bound to FragmentScope rather than the ActivityScope the video
 * models use: it forwards the repository manager to BaseModel, receives Gson and Application by
 * field injection, and nulls them in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.WebDetailDialogContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class WebDetailDialogModel extends BaseModel implements WebDetailDialogContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WebDetailDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
