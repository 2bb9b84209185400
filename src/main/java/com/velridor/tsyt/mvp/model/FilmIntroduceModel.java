/*
 * Activity-scoped model for the film introduction contract that issues no requests of its own. It
 * holds the repository manager passed to its constructor plus the injected Gson and Application,
 * and it drops both of those fields in onDestroy after the base cleanup.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.FilmIntroduceContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class FilmIntroduceModel extends BaseModel implements FilmIntroduceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FilmIntroduceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
