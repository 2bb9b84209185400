/*
 * Loads the top and bottom message lists and hides a message. The Model returns the wrapper types
 * MsgHomeTopData and MsgHomeBottomData. The View callbacks instead take List<MsgHomeTop> or
 * List<MsgHomeBottom> plus a page number, not the wrappers.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.MsgHomeBottom;
import com.velridor.tsyt.entity.MsgHomeBottomData;
import com.velridor.tsyt.entity.MsgHomeTop;
import com.velridor.tsyt.entity.MsgHomeTopData;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MessageContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getTopHomeMsgBeanSuccess(int currentPage, List<MsgHomeTop> bottomPage);

        void getBottomHomeMsgBeanSuccess(int currentPager, List<MsgHomeBottom> bottomPage);

        /**
         * The int id comes back with the raw BaseResponse, because the result of hideMsg has no
         * payload type to identify the message.
         */
        void hideMsgSuccess(BaseResponse baseResponse, int id);
    }

    //必须要有Model层,同时包含了用到的请求
    interface Model extends IModel {
        Observable<BaseResponse<MsgHomeTopData>> getTopHomeMsgBean(HttpParams msgTopHomeList);

        Observable<BaseResponse<MsgHomeBottomData>> getBottomHomeMsgBean();

        Observable<BaseResponse> hideMsg(HttpParams msgHideList);
    }
}
