/*
 * Pairs two requests with their callbacks. redpackOpen yields RedpackOpenInfo and checkwx yields
 * CheckwxInfo, each wrapped in an Observable of BaseResponse, and the View receives each payload
 * unwrapped. No failure callbacks are declared here, so errors go through IView or the caller.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CheckwxInfo;
import com.velridor.tsyt.entity.RedpackOpenInfo;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface NewWelfareRedPacketDialogContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void redpackOpenSuccess(RedpackOpenInfo redpackOpenInfo);

        void checkwxSuccess(CheckwxInfo checkwxInfo);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<RedpackOpenInfo>> redpackOpen(HttpParams params);

        Observable<BaseResponse<CheckwxInfo>> checkwx(HttpParams params);
    }
}
