/*
 * The View only hands out its AppCompatActivity, and the Model adds nothing to IModel, so this
 * contract declares no network request.
 */
package com.velridor.tsyt.mvp.contract;

import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 精彩回顾图片浏览
 */
public interface ImagePreviewContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        AppCompatActivity getActivity();
    }

    //必须要有Model层,同时包含了用到的请求
    interface Model extends IModel {
    }
}
