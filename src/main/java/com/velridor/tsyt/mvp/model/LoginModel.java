/*
 * Activity-scoped model behind the login contract. It holds a repository manager plus an injected
 * Gson and Application, and nulls both after the base onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.LoginContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the fields after super.onDestroy means the base cleanup still runs while they
        // are set.
        this.mGson = null;
        this.mApplication = null;
    }
}
