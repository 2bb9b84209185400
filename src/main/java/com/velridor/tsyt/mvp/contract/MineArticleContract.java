/*
 * Fetches news categories in one request with no arguments. The List<NewsCatgory> it carries is
 * the type that getNewsCatgorySuccess receives.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.NewsCatgory;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 我的-我的投稿
 */
public interface MineArticleContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getNewsCatgorySuccess(List<NewsCatgory> newsCatgoryList);
    }

    //必须要有Model层,同时包含了用到的请求
    interface Model extends IModel {
        Observable<BaseResponse<List<NewsCatgory>>> getNewsCatgory();
    }
}
