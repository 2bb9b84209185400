/*
 * The View exposes its Fragment and reports a granted permission by a type string. The Model
 * declares nothing of its own.
 */
package com.velridor.tsyt.mvp.contract;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AgentJsWebContract {
    //对于经纪人，既要有视图View的操作,也要有数据Model的操作
    interface View extends IView {
        void requestPermissionSuccess(String type);

        Fragment getFragment();
    }

    interface Model extends IModel {

    }
}
