package com.velridor.tsyt.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Defines empty model and view interfaces that extend IModel and IView.
 */
public interface SystemDetailContract {
  interface Model extends IModel {

  }

  interface View extends IView {

  }
}
