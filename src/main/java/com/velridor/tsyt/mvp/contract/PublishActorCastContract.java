/*
 * The Model fetches an OSS upload token, restores saved data as a list of AddActorCast entries,
 * and saves the project. The View takes each of these results, reports permission grants by
 * request code and exposes its Fragment.
 */
package com.velridor.tsyt.mvp.contract;

import androidx.fragment.app.Fragment;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddActorCast;
import com.velridor.tsyt.entity.ProjectRestoreData;
import com.velridor.tsyt.entity.SaveProject;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.utils.oss.OssToken;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface PublishActorCastContract {
    interface View extends IView {


        /**
         * The key and file path are not inputs of getUploadToken, so the caller must hold them and
         * hand them back with the token.
         */
        void oosTokenSuccess(String key, String filePath , OssToken tokenBean);

        void oosTokenError();

        void requestPermissionSuccess(int code);

        void projectRestoreSuccess(ProjectRestoreData<List<AddActorCast>> data);

        void saveProjectSuccess(int statue, String toast,SaveProject data);

        Fragment getFragment();
    }

    interface Model extends IModel{

        Observable<BaseResponse<OssToken>> getUploadToken(HttpParams params);

        Observable<BaseResponse<ProjectRestoreData<List<AddActorCast>>>> projectRestore(HttpParams params);

        Observable<BaseResponse<SaveProject>> saveProject(HttpParams params);
    }
}
