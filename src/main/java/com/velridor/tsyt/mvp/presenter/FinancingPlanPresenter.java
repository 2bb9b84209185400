/*
 * Restores and saves one step of a multi-step project form for a fragment. projectRestore fetches
 * what is stored for a step, and saveProject sends the step's data as a JSON string together with
 * a verify flag. Both add schedule_id only when one is given. Results reach the view only while
 * mRootView is non-null, and neither method's error callback calls the view.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ProjectRestore2;
import com.velridor.tsyt.entity.ProjectRestoreData;
import com.velridor.tsyt.entity.SaveProject;
import com.velridor.tsyt.mvp.contract.FinancingPlanContract;
import com.velridor.tsyt.mvp.model.FinancingPlanModel;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class FinancingPlanPresenter extends BasePresenter<FinancingPlanContract.Model, FinancingPlanContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Dagger must provide FinancingPlanModel itself, since the constructor names the concrete
     * class rather than the contract interface.
     */
    @Inject
    public FinancingPlanPresenter(FinancingPlanModel model, FinancingPlanContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Restores the saved step number step
     */
    public void projectRestore(int step, String scheduleId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("step", step);
        // TextUtils.isEmpty is true for both null and "", so either case leaves the schedule_id
        // key out rather than sending it empty. For example, step 2 with a null scheduleId sends
        // only step=2.
        if (!TextUtils.isEmpty(scheduleId)) {
            httpParams.put("schedule_id", scheduleId);
        }
        mModel.projectRestore(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ProjectRestoreData<ProjectRestore2>>>() {
                    @Override
                    public void onSuccess(BaseResponse<ProjectRestoreData<ProjectRestore2>> response) {
                        if (mRootView != null) {
                            // The view receives a ProjectRestoreData wrapping ProjectRestore2; its
                            // content is not inspected here.
                            mRootView.projectRestoreSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                }));
    }

    /**
     * @param verify 0 only saves (previous step/exit), 1 validates and then saves (next step); it is passed
     *               back unchanged in the callback
     */
    public void saveProject(int step, String json, String scheduleId, int verify) {
        HttpParams httpParams = new HttpParams();
        // step, json and verify are sent on every call. json goes out as given, so the caller
        // serializes the step's data before calling.
        httpParams.put("step", step);
        httpParams.put("json", json);
        httpParams.put("verify", verify);
        // The same rule as in projectRestore applies: a null or empty scheduleId leaves the key
        // out.
        if (!TextUtils.isEmpty(scheduleId)) {
            httpParams.put("schedule_id", scheduleId);
        }
        mModel.saveProject(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<SaveProject>>() {
                    @Override
                    public void onSuccess(BaseResponse<SaveProject> response) {
                        if (mRootView != null) {
                            // verify is the method parameter captured by this callback, so each
                            // save reports the flag of its own call. If a save with 0 and a save
                            // with 1 are in flight together, each comes back with its own value.
                            mRootView.saveProjectSuccess(verify, response.getData());
                        }
                    }

                    // A failed save makes no view call, whatever the value of verify.
                    @Override
                    public void onError(int code, String msg) {
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
