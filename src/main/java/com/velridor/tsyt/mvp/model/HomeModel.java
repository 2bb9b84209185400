/*
 * Fragment-scoped model that fetches two server lists: category tabs and notice entries. Each
 * method obtains ApiService through the repository manager inherited from BaseModel, fills in the
 * request parameters, and returns the call's Observable composed with IoMainScheduler. Neither
 * method adds a retry step, so the first error reaches the subscriber. onDestroy clears the
 * injected Gson and Application.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CategoryTabList;
import com.velridor.tsyt.entity.NoticeActive;
import com.velridor.tsyt.mvp.contract.HomeContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are cleared after the base teardown; any later read of them sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<CategoryTabList>>> getTabList() {
        // Sends a freshly created HttpParams to homeDictTabList, with no keys added here.
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .homeDictTabList(new HttpParams())
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<ArrayList<NoticeActive>>> noticeActive(String shareSource) {
        HttpParams params = new HttpParams();
        // TextUtils.isEmpty is true for both null and "", so the key is always sent. A null source
        // becomes "", and "wx" is passed on as "wx".
        params.put("share_source", TextUtils.isEmpty(shareSource) ? "" : shareSource);
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .noticeGetList(params)
                .compose(new IoMainScheduler<>());
    }
}
