/*
 * Declares three requests built from HttpParams: restoring a project as ProjectRestoreData of
 * EContract, saving a project, and fetching an OssToken. The view receives each payload and also
 * exposes its Fragment through a getter and reports permission success.
 */
package com.velridor.tsyt.mvp.contract;

import androidx.fragment.app.Fragment;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ProjectRestoreData;
import com.velridor.tsyt.entity.SaveProject;
import com.velridor.tsyt.entity.publish.EContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.utils.oss.OssToken;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface UploadContractContract {
  interface Model extends IModel {

    /**
     * The generic argument EContract fixes the restored data type, and projectRestoreSuccess
     * receives the same type.
     */
    Observable<BaseResponse<ProjectRestoreData<EContract>>> projectRestore(HttpParams params);

    Observable<BaseResponse<SaveProject>> saveProject(HttpParams params);

    Observable<BaseResponse<OssToken>> getUploadToken(HttpParams params);
  }

  interface View extends IView {

    void projectRestoreSuccess(ProjectRestoreData<EContract> info);

    /**
     * Receives the OssToken payload from getUploadToken.
     */
    void oosTokenSuccess(OssToken info);

    void requestPermissionsSuccess();

    Fragment getFragment();

    /**
     * Takes an int type and a String message as well as the SaveProject payload, unlike the other
     * callbacks here, which take only the payload.
     */
    void saveProjectSuccess(int type, String msg, SaveProject info);
  }
}
