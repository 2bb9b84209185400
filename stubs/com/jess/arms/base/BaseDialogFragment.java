// Stand-in for MVPArms' BaseDialogFragment (customised; not served): a DialogFragment with injection, view binding, style and window hooks.
package com.jess.arms.base;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import org.greenrobot.eventbus.EventBus;

public abstract class BaseDialogFragment<P extends IPresenter> extends DialogFragment {
    protected final String TAG = this.getClass().getSimpleName();
    @Inject
    @Nullable
    protected P mPresenter;
    protected Context mContext;
    protected ImmersionBar mImmersionBar;
    private Unbinder mUnbinder;
    /** The initDialogAnim() style when it only holds window animations. */
    private int mWindowAnimations;

    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public void setData(@Nullable Object data) {
    }

    /** A dialog theme, or a style with window enter/exit animations; 0 for the default dialog. */
    protected int initDialogAnim() {
        return 0;
    }

    /** Adjusts the dialog's window (size, gravity, background, listeners) once it is set up. */
    protected void setWindowAttributes(Dialog dialog) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = initDialogAnim();
        if (style != 0) {
            TypedArray a = mContext.obtainStyledAttributes(style, new int[]{android.R.attr.windowEnterAnimation});
            boolean animationsOnly = a.hasValue(0);
            a.recycle();
            if (animationsOnly) {
                mWindowAnimations = style;
                setStyle(STYLE_NO_TITLE, 0);
            } else {
                setStyle(STYLE_NO_TITLE, style);
            }
        } else {
            setStyle(STYLE_NO_TITLE, 0);
        }
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(mContext));
        if (useEventBus() && hasSubscriber(this)) {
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
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData comes first: setWindowAttributes may read what it sets (the update dialog's optional flag).
        initData(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            if (mWindowAnimations != 0 && dialog.getWindow() != null) {
                dialog.getWindow().setWindowAnimations(mWindowAnimations);
            }
            setWindowAttributes(dialog);
            initImmersionBar();
        }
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
        if (useEventBus() && EventBus.getDefault().isRegistered(this)) {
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

    public boolean useEventBus() {
        return false;
    }

    /** Shows the dialog; with allowStateLoss it is also shown after the host saved its state. */
    public void show(@NonNull FragmentManager manager, String tag, boolean allowStateLoss) {
        if (isAdded()) {
            return;
        }
        if (allowStateLoss && manager.isStateSaved()) {
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        } else {
            show(manager, tag);
        }
    }

    /** Closes the dialog; with allowStateLoss it is also closed after the host saved its state. */
    public void dismiss(boolean allowStateLoss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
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
