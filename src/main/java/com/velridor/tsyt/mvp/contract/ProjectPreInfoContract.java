/*
 * Empty contract whose View and Model declare no methods of their own.
 */
package com.velridor.tsyt.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ProjectPreInfoContract {
    interface View extends IView {
    }

    interface Model extends IModel{
    }
}
