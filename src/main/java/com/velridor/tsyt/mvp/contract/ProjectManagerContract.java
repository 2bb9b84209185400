/*
 * Empty contract: View and Model add nothing to IView and IModel.
 */
package com.velridor.tsyt.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ProjectManagerContract {
    interface View extends IView {

    }

    interface Model extends IModel{

    }
}
