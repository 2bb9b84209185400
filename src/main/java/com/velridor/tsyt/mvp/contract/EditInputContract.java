package com.velridor.tsyt.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface EditInputContract {

    /**
     * Declares no methods; Model and View only inherit IModel and IView.
     */
    interface Model extends IModel {

    }

    interface View extends IView {
    }
}
