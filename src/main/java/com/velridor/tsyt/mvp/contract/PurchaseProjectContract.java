package com.velridor.tsyt.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Declares no members of its own on either side.
 */
public interface PurchaseProjectContract {
    interface View extends IView {
    }

    interface Model extends IModel{
    }
}
