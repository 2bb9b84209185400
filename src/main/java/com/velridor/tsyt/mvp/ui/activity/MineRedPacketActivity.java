/*
 * Hosts a RedPacketDialogFragment inside the activity's frame layout and handles the title bar
 * controls. Back closes the screen, and the top-right control opens RedPacketRecordActivity. The
 * presenter is wired in through the Dagger component in setupActivityComponent.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerMineRedPacketComponent;
import com.velridor.tsyt.mvp.contract.MineRedPacketContract;
import com.velridor.tsyt.mvp.presenter.MineRedPacketPresenter;
import com.velridor.tsyt.mvp.ui.dialog.RedPacketDialogFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.jess.arms.di.component.AppComponent;

public class MineRedPacketActivity extends MvpActivity<MineRedPacketPresenter> implements MineRedPacketContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passing this activity as the view gives the injected presenter a way to call back into
        // this screen.
        DaggerMineRedPacketComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_red_packet; //设置布局id
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The fragment is added only on a fresh start. After recreation, the fragment manager
        // restores the one it already holds, and adding another would stack a second copy in
        // frameLayout.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frameLayout,new RedPacketDialogFragment())
                    .commit();
        }
    }


    @Override
    public boolean useFragment() {
        return true;
    }

    @OnClick({R.id.iv_back, R.id.tv_right_opo})
    public void OnClick(View view) {
        // Both ids are bound to this one handler by @OnClick, so the switch decides which action a
        // tap means.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right_opo:
                ActivityUtils.startActivity(RedPacketRecordActivity.class);
                break;
        }
    }
}
