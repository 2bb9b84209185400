/*
 * Supports entering a bank card with a picture upload. getUploadToken fetches an OssToken, and
 * saveDocument yields a SaveDocument. The View also hands out its AppCompatActivity and has a hook
 * for requesting permission.
 */
package com.velridor.tsyt.mvp.contract;

import androidx.appcompat.app.AppCompatActivity;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SaveDocument;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.utils.oss.OssToken;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface InputBankCardContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * The picture path and folder name arrive together with the token, because the result of
         * getUploadToken carries only the OssToken.
         */
        void oosTokenSuccess(String picPath,String folderName,OssToken ossToken);

        void saveDocument(SaveDocument saveDocument);

        void getRequestPermission();

        AppCompatActivity getActivity();
    }

    //必须要有Model层,同时包含了用到的请求
    interface Model extends IModel {
        Observable<BaseResponse<SaveDocument>> saveDocument(HttpParams saveDocuParams);
        Observable<BaseResponse<OssToken>> getUploadToken(HttpParams getTokenParams);
    }
}
