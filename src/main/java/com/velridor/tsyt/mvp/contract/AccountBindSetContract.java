/*
 * Contract for unbinding a third-party platform account, binding one and fetching a binding URL.
 * Each request is built from HttpParams and returned as an Observable.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.BindThirdPlatform;
import com.velridor.tsyt.entity.BndingUrlInfo;
import com.velridor.tsyt.entity.UnbindThirdPlatform;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AccountBindSetContract {
    //对于经纪人，既要有视图View的操作,也要有数据Model的操作
    public interface View extends IView {
        /**
         * Takes the whole BaseResponse rather than only its payload, as the other two callbacks
         * here do, so the wrapper reaches the view intact.
         */
        void unBindSuccess(BaseResponse<UnbindThirdPlatform> baseResponse);

        void bindPlatFormSuccess(BaseResponse<BindThirdPlatform> baseResponse);

        void bindingUrlSuccess(BaseResponse<BndingUrlInfo> baseResponse);
    }

    public interface Model extends IModel {
        Observable<BaseResponse<UnbindThirdPlatform>> unBind(HttpParams params);

        Observable<BaseResponse<BindThirdPlatform>> bindPlatForm(HttpParams params);

        Observable<BaseResponse<BndingUrlInfo>> bindingUrl(HttpParams params);
    }
}
