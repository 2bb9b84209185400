/*
 * Makes the network calls for a user-info dialog: fetching a live user card and following a user.
 * Both obtain ApiService from the repository manager and pass the stream through the
 * IoMainScheduler transformer without retry. follow builds its request itself from a bare user id.
 * liveuserCard forwards caller-made params to liveUserCard.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.mvp.contract.UserInfoDialogContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class UserInfoDialogModel extends BaseModel implements UserInfoDialogContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserInfoDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<UserInfo>> liveuserCard(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).liveUserCard(params).compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<ChangeState>> follow(String user_id) {
        // A new HttpParams is made on every call and carries only the user_id entry. For example,
        // follow("42") produces params holding just user_id mapped to "42".
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", user_id);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).follow(httpParams).compose(new IoMainScheduler<>());
    }

}
