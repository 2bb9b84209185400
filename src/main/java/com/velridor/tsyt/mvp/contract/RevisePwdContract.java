/*
 * Holds empty model and view interfaces that extend IModel and IView.
 */
package com.velridor.tsyt.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface RevisePwdContract {
  interface Model extends IModel {

  }

  interface View extends IView {

  }
}
