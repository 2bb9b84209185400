/*
 * The Model restores saved content as InfoShow, fetches upload tokens, and saves either a document
 * or a project. Each result reaches the View through a matching callback. The View also reports
 * permission grants by code and exposes its Fragment.
 */
package com.velridor.tsyt.mvp.contract;

import androidx.fragment.app.Fragment;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ProjectRestoreData;
import com.velridor.tsyt.entity.SaveDocument;
import com.velridor.tsyt.entity.SaveProject;
import com.velridor.tsyt.entity.publish.InfoShow;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.utils.oss.OssToken;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 《资讯》
 */
public interface PublishInfoDetailContract {
    interface View extends IView {


        /**
         * Here the token comes back with an int type rather than a key, plus a file path. Neither
         * value is an input of getUploadToken, so the caller must keep both.
         */
        void oosTokenSuccess(int type,String filePath , OssToken tokenBean);

        void projectRestoreSuccess(ProjectRestoreData<InfoShow> data);

        void requestPermissionSuccess(int code);

        void saveDocumentSuccess(String toast, SaveDocument data);

        void saveProjectSuccess(int statue, SaveProject data);

        Fragment getFragment();
    }

    interface Model extends IModel{
        Observable<BaseResponse<ProjectRestoreData<InfoShow>>> projectRestore(HttpParams params);

        Observable<BaseResponse<OssToken>> getUploadToken(HttpParams params);

        Observable<BaseResponse<SaveDocument>> saveDocument(HttpParams params);

        Observable<BaseResponse<SaveProject>> saveProject(HttpParams params);
    }
}
