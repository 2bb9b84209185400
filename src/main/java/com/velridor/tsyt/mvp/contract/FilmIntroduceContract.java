/*
 * Declares Model and View interfaces with no members beyond IModel and IView.
 */
package com.velridor.tsyt.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface FilmIntroduceContract {

    interface Model extends IModel {

    }

    interface View extends IView {
    }
}
