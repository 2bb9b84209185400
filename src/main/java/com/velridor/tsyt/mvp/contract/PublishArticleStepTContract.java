/*
 * The Model loads an article detail, fetches an upload token, adds or edits an article, and lists
 * news categories. The View has a callback for each result, reports permission grants and exposes
 * its AppCompatActivity.
 */
package com.velridor.tsyt.mvp.contract;

import androidx.appcompat.app.AppCompatActivity;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.MyActicleDetail;
import com.velridor.tsyt.entity.NewsCatgory;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.utils.oss.OssToken;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface PublishArticleStepTContract {
    interface View extends IView {

        void requestPermissionSuccess();

        AppCompatActivity getActivity();

        void personalArticleDetailSuccess(MyActicleDetail myActicleDetail);

        void oosTokenSuccess(String key, String filePath, OssToken tokenBean);

        void addPersonalArticleSuccess(String toast);

        void editPersonalArticle(String toast);

        void getNewsCatgorySuccess(List<NewsCatgory> list);
    }

    interface Model extends IModel{

        Observable<BaseResponse<OssToken>> getUploadToken(HttpParams httpParams);

        Observable<BaseResponse<MyActicleDetail>> personalArticleDetail(HttpParams httpParams);

        /**
         * Add and edit return a raw BaseResponse with no payload type. The View's matching
         * callbacks take only a toast string, and the View-side edit method shares the Model
         * method's name.
         */
        Observable<BaseResponse> addPersonalArticle(HttpParams httpParams);

        Observable<BaseResponse> editPersonalArticle(HttpParams httpParams);

        Observable<BaseResponse<List<NewsCatgory>>> getNewsCatgory(HttpParams httpParams);


    }
}
