/*
 * An empty View and Model pair that adds nothing to IView and IModel.
 */
package com.velridor.tsyt.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AgeContract {
    //对于经纪人，既要有视图View的操作,也要有数据Model的操作
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
