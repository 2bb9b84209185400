// Stand-in for MVPArms' IModel (not served).
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
