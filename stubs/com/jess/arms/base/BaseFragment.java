// Stand-in for MVPArms' BaseFragment (customised; not served): injects the fragment, binds its view, owns the presenter's lifecycle.
package com.jess.arms.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.pager.SimpleMultiStateView;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<P extends IPresenter> extends Fragment {
    protected final String TAG = this.getClass().getSimpleName();
    @Inject
    @Nullable
    protected P mPresenter;
    protected Context mContext;
    protected ImmersionBar mImmersionBar;
    /** The layout's SimpleMultiStateView, if it has one. */
    protected SimpleMultiStateView mSimpleMultiStateView;
    private Unbinder mUnbinder;

    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /** Hands data to the fragment from outside; does nothing unless overridden. */
    public void setData(@Nullable Object data) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(mContext));
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        mSimpleMultiStateView = StateViews.find(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initImmersionBar();
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
    }

    /** Finds the state view and makes its retry run onRetry(); it starts out loading. */
    protected void initStateView() {
        if (mSimpleMultiStateView == null && getView() != null) {
            mSimpleMultiStateView = StateViews.find(getView());
        }
        if (mSimpleMultiStateView != null) {
            mSimpleMultiStateView.setonReLoadlistener(this::onRetry);
            mSimpleMultiStateView.showLoadingView();
        }
    }

    /** The same for a state view nested in a scrolling parent (a page inside a collapsing header). */
    protected void initNestStateView() {
        initStateView();
    }

    protected void onRetry() {
    }

    /**
     * Returns false here, so a fragment registers with EventBus only if it overrides this;
     * MVPArms' own BaseFragment returns true by default.
     */
    public boolean useEventBus() {
        return false;
    }
}
