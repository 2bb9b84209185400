/*
 * Pairs a model and a view interface that add nothing beyond IModel and IView.
 */
package com.velridor.tsyt.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface RevisePhoneStepthreeContract {
  interface Model extends IModel {

  }

  interface View extends IView {

  }
}
