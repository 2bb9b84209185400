/*
 * Empty contract, adding no methods to IView or IModel.
 */
package com.velridor.tsyt.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface PublicAccountContract {
    interface View extends IView {
    }
    interface Model extends IModel{
    }

}
