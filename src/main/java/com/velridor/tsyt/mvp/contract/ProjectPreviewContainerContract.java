/*
 * Empty contract with no View or Model methods beyond the base interfaces.
 */
package com.velridor.tsyt.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ProjectPreviewContainerContract {
    interface View extends IView {
    }

    interface Model extends IModel{
    }
}
