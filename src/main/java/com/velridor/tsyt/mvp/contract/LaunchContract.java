/*
 * Initializes the app at launch. initApp sends HttpParams and emits a BaseResponse<InitApp>, and
 * its payload type matches what initAppSuccess receives. The View also hands out its Activity.
 */
package com.velridor.tsyt.mvp.contract;

import android.app.Activity;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.InitApp;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LaunchContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();

        void initAppSuccess(InitApp initApp);
    }

    //必须要有Model层,同时包含了用到的请求
    interface Model extends IModel {
        Observable<BaseResponse<InitApp>> initApp(HttpParams params);
    }
}
