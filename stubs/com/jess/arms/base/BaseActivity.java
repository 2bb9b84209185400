// Stand-in for MVPArms' BaseActivity (customised; not served): injects the screen, sets and binds its layout, owns the presenter's lifecycle.
package com.jess.arms.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.pager.SimpleMultiStateView;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    protected final String TAG = this.getClass().getSimpleName();
    @Inject
    @Nullable
    protected P mPresenter;
    protected ImmersionBar mImmersionBar;
    /** The layout's SimpleMultiStateView, if it has one. */
    protected SimpleMultiStateView mSimpleMultiStateView;
    private Unbinder mUnbinder;
    private BroadcastReceiver mNetReceiver;

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /** @return the layout to show, or 0 to set none */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
            mSimpleMultiStateView = StateViews.find(getWindow().getDecorView());
        }
        if (useEventBus() && hasSubscriber(this)) {
            EventBus.getDefault().register(this);
        }
        initToolbar();
        initImmersionBar();
        if (isSupportNetStatusChange()) {
            registerNetReceiver();
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mNetReceiver != null) {
            unregisterReceiver(mNetReceiver);
            mNetReceiver = null;
        }
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (useEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    protected void initToolbar() {
    }

    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        if (isSetStatusBarTranslucent()) {
            mImmersionBar.transparentStatusBar();
        }
    }

    /** Finds the state view and makes its retry run onRetry(); it starts out loading. */
    protected void initStateView() {
        if (mSimpleMultiStateView == null) {
            mSimpleMultiStateView = StateViews.find(getWindow().getDecorView());
        }
        if (mSimpleMultiStateView != null) {
            mSimpleMultiStateView.setonReLoadlistener(this::onRetry);
            mSimpleMultiStateView.showLoadingView();
        }
    }

    /** Called when the user asks to load again, and when the network comes back (see isSupportNetStatusChange). */
    protected void onRetry() {
    }

    public boolean useEventBus() {
        return false;
    }

    /** Whether the activity's FragmentManager gets the app's FragmentLifecycleCallbacks. */
    public boolean useFragment() {
        return true;
    }

    /** Swipe-to-go-back: no sliding library is part of this build, so the gesture is not offered. */
    protected boolean useSliding() {
        return false;
    }

    protected boolean isSetStatusBarTranslucent() {
        return true;
    }

    /** When true, onRetry() runs each time the network comes back after being lost. */
    protected boolean isSupportNetStatusChange() {
        return false;
    }

    private void registerNetReceiver() {
        mNetReceiver = new BroadcastReceiver() {
            private boolean mLost = !isConnected(BaseActivity.this);

            @Override
            public void onReceive(Context context, Intent intent) {
                boolean connected = isConnected(context);
                if (connected && mLost) {
                    onRetry();
                }
                mLost = !connected;
            }
        };
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mNetReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mNetReceiver, filter);
        }
    }

    private static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** As MVPArms' EventBusManager: only a class (or superclass) with a @Subscribe method is registered. */
    private static boolean hasSubscriber(Object subscriber) {
        for (Class<?> c = subscriber.getClass(); c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            for (java.lang.reflect.Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(org.greenrobot.eventbus.Subscribe.class)) return true;
            }
        }
        return false;
    }
}
