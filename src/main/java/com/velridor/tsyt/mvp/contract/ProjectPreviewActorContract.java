/*
 * Empty contract: both interfaces only inherit from IView and IModel.
 */
package com.velridor.tsyt.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ProjectPreviewActorContract {
    interface View extends IView {
    }

    interface Model extends IModel{
    }
}
