package com.velridor.tsyt.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Empty View and Model, so nothing beyond the IView and IModel members.
 */
public interface PublishProjectContract {
    interface View extends IView {
    }

    interface Model extends IModel{
    }
}
