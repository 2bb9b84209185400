/*
 * Empty contract whose two interfaces declare nothing of their own.
 */
package com.velridor.tsyt.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface RedPacketDetailContract {
    interface View extends IView {
    }

    interface Model extends IModel{
    }
}
