/*
 * Declares one request that fetches a list of SysNotify from HttpParams. The view has three
 * callbacks: getListSysNotifySucess receives the list, getListSysNotifyFailed takes no data, and
 * doFinal is a separate argument-free callback.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SysNotify;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SystemNotifyMessagesContract {
  interface Model extends IModel {

    Observable<BaseResponse<List<SysNotify>>> getListNotify(HttpParams params);

  }

  interface View extends IView {

    void getListSysNotifySucess(List<SysNotify> notify);

    void getListSysNotifyFailed();

    void doFinal();

  }
}
