/*
 * Serves a paged feed of short videos with like, collect and follow actions. getNewsVideo yields a
 * List<NewVideoInfo>, and the View has two callbacks for that type, with getNewsVideoSuccess2
 * being the one for the next page. Each of the three actions yields a ChangeState. That result
 * reaches its View callback together with an int position.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.NewVideoInfo;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MainPagerContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getNewsVideoSuccess(List<NewVideoInfo> newVideoInfoList);

        void getLikeArticle(ChangeState changeState, int position);
        //获取下一页短视频的集合
        void getNewsVideoSuccess2(List<NewVideoInfo> newVideoInfoList);
        //请求完毕
        void requestEnd();

        void newsCollectSuccess(ChangeState changeState, int position);

        /**
         * The position is not part of the follow request or its ChangeState result, so it travels
         * to this callback separately.
         */
        void followSuccess(ChangeState changeState, int position);

    }

    //必须要有Model层,同时包含了用到的请求
    interface Model extends IModel {
        Observable<BaseResponse<List<NewVideoInfo>>> getNewsVideo(HttpParams getNewsVideoParams);
        //文章点赞
        Observable<BaseResponse<ChangeState>> newslikeStatus(HttpParams newslikeStatusParams);
        //新闻收藏
        Observable<BaseResponse<ChangeState>> newsCollect(HttpParams paramsAPI);
        //关注 取关
        Observable<BaseResponse<ChangeState>> follow(HttpParams followParams);
    }
}
