/*
 * Satisfies AgentJsWebContract.Model for a fragment-scoped screen without adding any request
 * methods. It only holds the injected repository manager, Gson and Application, and it nulls the
 * two fields when onDestroy runs.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.AgentJsWebContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class AgentJsWebModel extends BaseModel implements AgentJsWebContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AgentJsWebModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // No method in this class reads these fields, so releasing them has no effect on behavior
        // here.
        mGson = null;
        mApplication = null;
    }
}
