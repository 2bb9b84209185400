/*
 * Declares Model and View interfaces with no members beyond those of IModel and IView.
 */
package com.velridor.tsyt.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 城市列表
 */

public interface CityListContract {

    interface Model extends IModel {

    }

    interface View extends IView {

    }
}
