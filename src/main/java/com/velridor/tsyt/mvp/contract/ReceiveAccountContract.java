/*
 * Empty contract: no methods beyond IView and IModel.
 */
package com.velridor.tsyt.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ReceiveAccountContract {
    interface View extends IView {
    }

    interface Model extends IModel{
    }
}
