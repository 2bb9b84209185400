/*
 * Loads the home screen's category tabs and a notice list. getTabList takes no arguments.
 * noticeActive takes a String type and yields an ArrayList rather than a List, and
 * noticeActiveSuccess receives that same ArrayList type.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CategoryTabList;
import com.velridor.tsyt.entity.NoticeActive;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface HomeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showTabList(List<CategoryTabList> tabLists);
        void noticeActiveSuccess(ArrayList<NoticeActive> noticeActives);
    }

    //必须要有Model层,同时包含了用到的请求
    interface Model extends IModel {
        Observable<BaseResponse<List<CategoryTabList>>> getTabList();
        Observable<BaseResponse<ArrayList<NoticeActive>>> noticeActive(String type);
    }
}
