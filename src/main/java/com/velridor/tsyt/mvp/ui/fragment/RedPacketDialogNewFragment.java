/*
 * Shows a centered dialog inflated from fragment_red_packet_dialog_new, with its presenter
 * supplied by a component built in setupFragmentComponent. Once set up, initData only shows a
 * toast and writes a log entry. setWindowAttributes sizes, places and backs the dialog window, and
 * initDialogAnim returns the style used for it.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpDialogFragment;
import com.velridor.tsyt.di.component.DaggerRedPacketDialogNewComponent;
import com.velridor.tsyt.mvp.contract.RedPacketDialogNewContract;
import com.velridor.tsyt.mvp.presenter.RedPacketDialogNewPresenter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;

/**
 * 废弃
 */
@Deprecated
public class RedPacketDialogNewFragment extends MvpDialogFragment<RedPacketDialogNewPresenter> implements RedPacketDialogNewContract.View {

    public static RedPacketDialogNewFragment newInstance() {
        return new RedPacketDialogNewFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects this
        // fragment, which fills mPresenter.
        DaggerRedPacketDialogNewComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_red_packet_dialog_new, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToastUtils.showShort("红包initData");
        LogUtils.eTag("红包initData");
    }

    @Override
    protected void setWindowAttributes(Dialog dialog) {
        Window window = dialog.getWindow();
        // The dialog cannot be dismissed by tapping outside it, so it must be closed some other
        // way.
        dialog.setCanceledOnTouchOutside(false);//点击窗外不取消Dialog
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            final int screenWidth = ScreenUtils.getScreenWidth();
            // Scales a width of 300 out of a 375-wide reference to the real screen, multiplying
            // before dividing so integer division loses little; a 1080 px screen gives 300 * 1080
            // / 375 = 864 px.
            int dialogWidth = 300 * screenWidth / 375;
            window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Height follows the content, and the window background is black at alpha 0x0f, which
            // is almost fully transparent.
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0f000000")));
        }
    }

    @Override
    protected int initDialogAnim() {
        return R.style.BaseDialogStyle;
    }
}
