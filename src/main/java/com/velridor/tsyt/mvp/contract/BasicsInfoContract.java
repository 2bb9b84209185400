/*
 * Contract for uploads and project saving. The Model fetches three kinds of credentials: an
 * OssToken from HttpParams, a parameterless OssSTS and a VodToken. It also saves a document, a
 * video or a project, and restores a project. Credential callbacks carry back the file name, path
 * or local media string the credential was requested for, and the VOD token also has a String
 * error callback.
 */
package com.velridor.tsyt.mvp.contract;

import androidx.fragment.app.Fragment;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ProjectRestore;
import com.velridor.tsyt.entity.ProjectRestoreData;
import com.velridor.tsyt.entity.SaveDocument;
import com.velridor.tsyt.entity.SaveProject;
import com.velridor.tsyt.entity.VodToken;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.utils.oss.OssSTS;
import com.velridor.tsyt.utils.oss.OssToken;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface BasicsInfoContract {

    //对于经纪人，既要有视图View的操作,也要有数据Model的操作
    interface View extends IView {

        void oosTokenSuccess(String fileName, String filePath, OssToken mData);

        Fragment getFragment();
        void getAliOssStsSuccess(String localmedia, OssSTS ossSTS);
        /**
         * The int request code lets one callback tell several permission requests apart.
         */
        void requestPermissionSuccess(int requestCode);
        void saveDocSuccess(SaveDocument saveDocument);
        void getVodTokenSuccess(String localmedia, VodToken vodToken);
        void getVodTokenError(String throwable1);


        void saveVideoSuccess(String msg);

        void saveProjectSuccess(SaveProject content);

        /**
         * Receives the generic ProjectRestoreData typed with ProjectRestore, unwrapped from its
         * BaseResponse.
         */
        void projectRestoreSuccess(ProjectRestoreData<ProjectRestore> content);

    }

    interface Model extends IModel {
        Observable<BaseResponse<String>> saveVideo(HttpParams params);
        Observable<BaseResponse<OssToken>> getUploadToken(HttpParams build);
        Observable<BaseResponse<OssSTS>> getAliOssSts();
        Observable<BaseResponse<SaveDocument>> saveDoc(HttpParams build);
        Observable<BaseResponse<VodToken>> getVodToken(HttpParams build);
        Observable<BaseResponse<SaveProject>> saveProject(HttpParams build);

        Observable<BaseResponse<ProjectRestoreData<ProjectRestore>>> projectRestore(HttpParams build);
    }
}
