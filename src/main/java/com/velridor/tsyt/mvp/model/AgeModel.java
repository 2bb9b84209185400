/*
 * Implements AgeContract.Model for a fragment-scoped screen with no request methods of its own. It
 * only receives the repository manager, Gson and Application through injection, and it clears the
 * two fields in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.AgeContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class AgeModel extends BaseModel implements AgeContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AgeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing happens after the base teardown, and nothing in this class reads the fields
        // afterward.
        mGson = null;
        mApplication = null;
    }
}
