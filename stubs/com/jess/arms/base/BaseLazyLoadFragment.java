// Stand-in for MVPArms' BaseLazyLoadFragment (customised; not served): loads its data the first time it is visible to the user.
package com.jess.arms.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jess.arms.mvp.IPresenter;

public abstract class BaseLazyLoadFragment<P extends IPresenter> extends BaseFragment<P> {
    private boolean isViewCreated;
    /** True once lazyLoadData() has run for the current view. */
    public boolean isDataLoaded;

    protected abstract void lazyLoadData();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLoadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            tryLoadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLoadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isDataLoaded = false;
    }

    private void tryLoadData() {
        if (isViewCreated && getUserVisibleHint() && !isHidden() && !isDataLoaded) {
            lazyLoadData();
            isDataLoaded = true;
        }
    }
}
