/*
 * Declares Model and View interfaces that add nothing to what IModel and IView define.
 */
package com.velridor.tsyt.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 类描述：收益计算
 */
public interface EarningsCalculatorContract {

    interface Model extends IModel {
    }

    interface View extends IView {
    }

}
