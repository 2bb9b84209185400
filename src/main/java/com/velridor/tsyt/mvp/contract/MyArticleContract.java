/*
 * Lists and deletes a user's articles. Both Model calls return an Observable of BaseResponse, and
 * the View gets the list, the deleted id and an end-of-request signal.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.MyArticle;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MyArticleContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void requestEnd();

        void personalArticle(List<MyArticle> myArticles);

        /**
         * The delete response carries no typed payload, so the articleId passed here has to come
         * from the caller's own request.
         */
        void delPersonalArticleSuccess(String articleId);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<List<MyArticle>>> personalArticle(HttpParams params);

        Observable<BaseResponse> delPersonalArticle(HttpParams params);
    }
}
