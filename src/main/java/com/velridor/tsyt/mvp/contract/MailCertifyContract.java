/*
 * Sends a mail code and checks the email, each as a request that yields a BaseResponse<String>.
 * The View has a success and a fail callback for each step, none of which takes data, plus
 * requestFinal.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 邮箱认证
 */
public interface MailCertifyContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void requestFinal();

        void getMailCodeSucess();

        void getMailCodeFail();

        void checkEmailSucess();

        void checkEmailFail();

    }

    //必须要有Model层,同时包含了用到的请求
    interface Model extends IModel {
        Observable<BaseResponse<String>> getMailCode(HttpParams getMailCodeParams);

        Observable<BaseResponse<String>> checkEmail(HttpParams checkEmailParams);
    }
}
