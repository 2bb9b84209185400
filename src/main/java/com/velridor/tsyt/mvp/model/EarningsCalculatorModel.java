/*
 * Earnings calculator model that issues no requests itself. It is built with the repository
 * manager, gets Gson and Application injected into fields afterwards, and clears both fields in
 * onDestroy after the base class has run its own teardown.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.EarningsCalculatorContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class EarningsCalculatorModel extends BaseModel implements EarningsCalculatorContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EarningsCalculatorModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
