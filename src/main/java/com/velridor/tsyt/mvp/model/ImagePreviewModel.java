/*
 * Activity-scoped model that holds an injected Gson and Application but defines no data calls of
 * its own. Its only behaviour is releasing those two references in onDestroy, after the base class
 * teardown.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.ImagePreviewContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class ImagePreviewModel extends BaseModel implements ImagePreviewContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ImagePreviewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this point both fields read as null.
        this.mGson = null;
        this.mApplication = null;
    }


}
