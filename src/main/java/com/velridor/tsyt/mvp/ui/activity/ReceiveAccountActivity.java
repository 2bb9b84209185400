/*
 * Shows a single image whose picture depends on how the screen was opened. An integer type extra
 * of 1 loads the invitation image, and any other value loads the receive-account image.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerReceiveAccountComponent;
import com.velridor.tsyt.mvp.contract.ReceiveAccountContract;
import com.velridor.tsyt.mvp.presenter.ReceiveAccountPresenter;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;

public class ReceiveAccountActivity extends MvpActivity<ReceiveAccountPresenter> implements ReceiveAccountContract.View {
    @BindView(R.id.iv_convert)
    ImageView mIvConvert;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerReceiveAccountComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_receive_account;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.3f)
                .init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra reads as 0, so opening without it shows the normal image. A value such
        // as 2 also falls to the else branch.
        int anInt = getIntent().getIntExtra("type", 0);
        LogUtils.wTag("类型",anInt+"  ");
        if (anInt == 1) {//邀请入口
            Glide.with(this).load(R.mipmap.ic_invitation).into(mIvConvert);
        } else {//正常入口
            Glide.with(this).load(R.mipmap.ic_receive_account).into(mIvConvert);
        }
    }
}
