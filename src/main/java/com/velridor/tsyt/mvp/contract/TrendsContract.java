/*
 * Declares a dynamic-list request and a like request, both built from HttpParams, and follow and
 * collection requests keyed by a String id. On the view, the list callback and the final callback
 * take plain data or nothing, while the other three success callbacks also take a widget and an
 * int.
 */
package com.velridor.tsyt.mvp.contract;

import androidx.appcompat.widget.AppCompatTextView;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.DynamicFriendCircle;
import com.velridor.tsyt.entity.DynamicZanInfo;
import com.velridor.tsyt.entity.ProjectCollection;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface TrendsContract {
  interface Model extends IModel {

    Observable<BaseResponse<List<DynamicFriendCircle>>> dynamicList(HttpParams params);

    Observable<BaseResponse<DynamicZanInfo>> dynamicZan(HttpParams params);

    Observable<BaseResponse<ChangeState>> followStatus(String id);

    Observable<BaseResponse<ProjectCollection>> collectionProj(String id);
  }

  interface View extends IView {

    void getDynamicList(List<DynamicFriendCircle> info);

    /**
     * Takes an AppCompatTextView and a position as well as the ChangeState, so this callback has
     * the widget at hand along with the result.
     */
    void followStatusSuccess(ChangeState info, AppCompatTextView tv, int position);

    /**
     * Takes the likes text view and an int named type beside the DynamicZanInfo.
     */
    void dynamicZanSuccess(DynamicZanInfo info, AppCompatTextView likes, int type);

    /**
     * Takes a text view and an int named bgId beside the ProjectCollection result.
     */
    void collectionProjSuccess(ProjectCollection info, AppCompatTextView tv, int bgId);

    void requestFinal();
  }
}
