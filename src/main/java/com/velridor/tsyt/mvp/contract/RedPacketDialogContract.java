/*
 * Lists the user's red packets, calls checkwx and opens a red packet, each through HttpParams.
 * Every result is handed unwrapped to its own View callback.
 */
package com.velridor.tsyt.mvp.contract;

import android.widget.ImageView;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CheckwxInfo;
import com.velridor.tsyt.entity.RedpackListInfo;
import com.velridor.tsyt.entity.RedpackOpenInfo;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RedPacketDialogContract {
    interface View extends IView {
        void redpackOpenSuccess(RedpackOpenInfo redpackOpenInfo);

        /**
         * The ImageView is not an input of the Model's checkwx call, so the caller must hold it
         * and pass it along with the CheckwxInfo result.
         */
        void checkwxSuccess(CheckwxInfo checkwxInfo, ImageView wxId);

        void getRedpackListSuccess(RedpackListInfo redpackListInfo);

    }

    interface Model extends IModel{

        Observable<BaseResponse<RedpackListInfo>> myRedpackList(HttpParams httpParams);

        Observable<BaseResponse<CheckwxInfo>> checkwx(HttpParams httpParams);

        Observable<BaseResponse<RedpackOpenInfo>> redpackOpen(HttpParams httpParams);

    }
}
