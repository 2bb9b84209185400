/*
 * Empty contract: neither View nor Model adds a member to IView or IModel, so no request is
 * declared.
 */
package com.velridor.tsyt.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
    }

    //必须要有Model层,同时包含了用到的请求
    interface Model extends IModel {
    }
}
