/*
 * Runs the activity feed's requests: loading a page of posts, liking, following a user and
 * collecting a project. Every call goes through NetRequestTransformer and a NetObserver that
 * carries the injected error handler. The three toggle calls take the tapped text view and row
 * position and keep them in the callback closure. They return both untouched to the view with the
 * result, so the presenter itself stores no per-row state.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import androidx.appcompat.widget.AppCompatTextView;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.DynamicFriendCircle;
import com.velridor.tsyt.entity.DynamicZanInfo;
import com.velridor.tsyt.entity.ProjectCollection;
import com.velridor.tsyt.mvp.contract.TrendsContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Activity feed: the list, likes, follows, and collecting projects. The results of
 * liking/following/collecting go back to the page with the dialog's text view and the row position
 */
@FragmentScope
public class TrendsPresenter extends BasePresenter<TrendsContract.Model, TrendsContract.View> {
    /**
     * Given to every NetObserver this presenter creates.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public TrendsPresenter(TrendsContract.Model model, TrendsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 动态列表
     */
    public void getDynamicList(int offset, int length) {
        HttpParams params = new HttpParams();
        // Both offset and length come from the caller, unlike pages elsewhere with a fixed size.
        // For example, offset 20 and length 10 are sent as those two ints.
        params.put("offset", offset);
        params.put("length", length);
        mModel.dynamicList(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.requestFinal();
                    }
                })
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, true, new NetCallback<BaseResponse<List<DynamicFriendCircle>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<DynamicFriendCircle>> response) {
                        if (mRootView != null) {
                            mRootView.getDynamicList(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    /**
     * Likes an activity; status 1 likes, 0 cancels
     */
    public void dynamicZan(String status, String id, AppCompatTextView tv, int position) {
        HttpParams params = new HttpParams();
        // status travels as the caller's string alongside the post id; the presenter does not
        // check its value.
        params.put("id", id);
        params.put("status", status);
        mModel.dynamicZan(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<DynamicZanInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<DynamicZanInfo> response) {
                        // The view hears back only if it still exists and the server returned
                        // data. tv and position are the ones captured when the call was made.
                        if (mRootView != null && response.getData() != null) {
                            mRootView.dynamicZanSuccess(response.getData(), tv, position);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    /**
     * 关注/取消关注用户
     */
    public void followStatus(String userId, AppCompatTextView tv, int position) {
        // Passes just the user id to the model, with no HttpParams built here.
        mModel.followStatus(userId)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ChangeState>>() {
                    @Override
                    public void onSuccess(BaseResponse<ChangeState> response) {
                        if (mRootView != null && response.getData() != null) {
                            mRootView.followStatusSuccess(response.getData(), tv, position);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    /**
     * 收藏/取消收藏项目
     */
    public void collectProj(String projectId, AppCompatTextView tv, int position) {
        // As with following, the model gets the bare project id, and the result comes back with
        // the captured view and position.
        mModel.collectionProj(projectId)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ProjectCollection>>() {
                    @Override
                    public void onSuccess(BaseResponse<ProjectCollection> response) {
                        if (mRootView != null && response.getData() != null) {
                            mRootView.collectionProjSuccess(response.getData(), tv, position);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
