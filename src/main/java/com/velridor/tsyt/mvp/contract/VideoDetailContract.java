/*
 * Empty model and view interfaces adding nothing beyond IModel and IView.
 */
package com.velridor.tsyt.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface VideoDetailContract {

    interface Model extends IModel {
    }

    interface View extends IView {
    }
}
