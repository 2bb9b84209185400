/*
 * Loads certification info for one screen. The Model returns an Observable of
 * BaseResponse<CertifyInfoBean>, and the View receives either the unwrapped bean or a bare failure
 * signal.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CertifyInfoBean;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * <p>描述：影视投行认证界面</p>
 */
public interface MovieInvestorCertifyContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getCertifyInfoSucess(CertifyInfoBean certifyInfoBean);

        /**
         * Takes no argument, so the view learns only that loading failed, not why.
         */
        void getCertifyInfoFailed();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<CertifyInfoBean>> getCertifyInfo(HttpParams params);

    }
}
