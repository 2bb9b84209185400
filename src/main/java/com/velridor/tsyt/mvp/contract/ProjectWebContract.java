/*
 * Empty contract: View and Model inherit only what IView and IModel declare.
 */
package com.velridor.tsyt.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 网页展示
 */
public interface ProjectWebContract {
    interface View extends IView {
    }

    interface Model extends IModel{
    }
}
