/*
 * Requests an OSS upload token and an image transfer, each through HttpParams. The transfer
 * returns a list of link strings, which reach the View together with a toast message.
 */
package com.velridor.tsyt.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.utils.oss.OssToken;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface PublishArticleContract {
    interface View extends IView {

        /**
         * Unlike the token callbacks of the other publish contracts, this one gets only a key and
         * no file path.
         */
        void oosTokenSuccess(String key, OssToken ossToken);

        void requestPermissionSuccess();

        FragmentActivity getActivity();

        void transferImageSuccess(String toast,ArrayList<String> imgLinkedList);
    }

    interface Model extends IModel{
        Observable<BaseResponse<OssToken>> getUploadToken(HttpParams params);
        Observable<BaseResponse<ArrayList<String>>> transferImage(HttpParams params);

    }

}
