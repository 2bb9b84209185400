/*
 * Lets the user turn four kinds of push notification on or off, keeping each switch, a cached flag
 * string and the global user model in step with the server. getUserInfoSuccess seeds all four
 * flags and shows the switches. A tap on a switch asks the presenter to set the opposite of that
 * switch's cached flag, and switchNotityStatusSuccess stores the value the server returns for that
 * one type. A flag of "1" means on; any other value, null included, means off.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerNotifyManageComponent;
import com.velridor.tsyt.entity.NotityManage;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.mvp.contract.NotifyManageContract;
import com.velridor.tsyt.mvp.presenter.NotifyManagePresenter;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.LogUtils;

/**
 * 通知设置
 */

public class NotifyManageActivity extends MvpActivity<NotifyManagePresenter> implements NotifyManageContract.View {

    @BindView(R.id.c_title_view)
    ConstraintLayout mConstraintLayout;
    @BindView(R.id.sc_comment)
    SwitchCompat mSccoment;
    @BindView(R.id.sc_like)
    SwitchCompat mScLike;
    @BindView(R.id.sc_follow)
    SwitchCompat mScFollow;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.sc_daily)
    SwitchCompat mScDaily;


    /**
     * Scratch copy of the flag returned by the latest switch request; each branch copies it into
     * its own cached field.
     */
    private String mPush;
    /**
     * Cached server values of the four flags, which onClick reads to pick the value to send. They
     * change only when a response arrives, not when a switch is tapped.
     */
    String commentPush,likePush,followPush,dailyPush;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNotifyManageComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_notify_manage;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected boolean useSliding() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mConstraintLayout.setPadding(0, ImmersionBar.getStatusBarHeight(this) + SizeUtils.dp2px(11), 0, SizeUtils.dp2px(11));
        mTvTitle.setText("通知管理");
    }

    private void showNotify() {
    }

    @Override
    public void switchNotityStatusSuccess(String type, NotityManage notityManage) {
        // Only the branch whose key equals type runs. The keys must match the ones onClick sends,
        // or a response changes nothing.
        if (TextUtils.equals(type, "comment_push")) {
            mPush = notityManage.getComment_push();
            commentPush = mPush;
            UserInfo userModel = GlobalUserInfo.getInstance().getUserModel();
            // The changed flag is written into the shared user model and stored back, so later
            // reads of GlobalUserInfo see the new value.
            userModel.setComment_push(mPush);
            GlobalUserInfo.getInstance().setUserInfo(userModel);
            // setChecked overwrites whatever state the tap left the switch in, so the switch
            // always shows the server's answer.
            mSccoment.setChecked(TextUtils.equals("1", mPush));
            LogUtils.debugInfo("comment_push:", mPush);
        }

        if (TextUtils.equals(type, "like_push")) {
            mPush = notityManage.getLike_push();
            likePush = mPush;
            UserInfo userModel = GlobalUserInfo.getInstance().getUserModel();
            userModel.setLike_push(mPush);
            GlobalUserInfo.getInstance().setUserInfo(userModel);
            mScLike.setChecked(TextUtils.equals("1", mPush));
            LogUtils.debugInfo("like_push:", mPush);
        }

        if (TextUtils.equals(type, "follow_push")) {
            mPush = notityManage.getFollow_push();
            followPush = mPush;
            UserInfo userModel = GlobalUserInfo.getInstance().getUserModel();
            userModel.setFollow_push(mPush);
            GlobalUserInfo.getInstance().setUserInfo(userModel);
            mScFollow.setChecked(TextUtils.equals("1", mPush));
            LogUtils.debugInfo("follow_push:", mPush);
        }

        if (TextUtils.equals(type, "recommend_push")) {
            mPush = notityManage.getRecommend_push();
            dailyPush = mPush;
            UserInfo userModel = GlobalUserInfo.getInstance().getUserModel();
            userModel.setRecommend_push(mPush);
            GlobalUserInfo.getInstance().setUserInfo(userModel);
            mScDaily.setChecked(TextUtils.equals("1", mPush));
            LogUtils.debugInfo("recommend_push:", mPush);
        }

    }

    @Override
    public void getUserInfoSuccess(UserInfo userInfo) {
        // The fresh user info replaces the global copy before the four flags are read from it.
        GlobalUserInfo.getInstance().setUserInfo(userInfo);

        commentPush = userInfo.getComment_push();
        likePush = userInfo.getLike_push();
        followPush = userInfo.getFollow_push();
        dailyPush = userInfo.getRecommend_push();

        // A flag is checked only when it equals "1"; null or any other string leaves the switch
        // off.
        mSccoment.setChecked(TextUtils.equals("1", commentPush));
        mScLike.setChecked(TextUtils.equals("1", likePush));
        mScFollow.setChecked(TextUtils.equals("1", followPush));
        mScDaily.setChecked(TextUtils.equals("1", dailyPush));

        // Visibility is set after the checked states, so the switches appear already showing the
        // loaded values.
        mSccoment.setVisibility(View.VISIBLE);
        mScLike.setVisibility(View.VISIBLE);
        mScFollow.setVisibility(View.VISIBLE);
        mScDaily.setVisibility(View.VISIBLE);

    }

    @OnClick({R.id.iv_back, R.id.sc_comment, R.id.sc_like, R.id.sc_follow, R.id.sc_daily})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.sc_comment:
                if (mPresenter != null) {
                    // The value sent is the inverse of the cached flag: a cached "1" sends "0",
                    // while "0", null or anything else sends "1".
                    mPresenter.switchNotityStatus("comment_push", TextUtils.equals(commentPush, "1") ? "0" : "1");
                }
                break;
            case R.id.sc_daily:
                if (mPresenter != null) {
                    mPresenter.switchNotityStatus("recommend_push", TextUtils.equals(dailyPush, "1") ? "0" : "1");
                }
                break;
            case R.id.sc_like:
                if (mPresenter != null) {
                    mPresenter.switchNotityStatus("like_push", TextUtils.equals(likePush, "1") ? "0" : "1");
                }
                break;
            case R.id.sc_follow:
                if (mPresenter != null) {
                    mPresenter.switchNotityStatus("follow_push", TextUtils.equals(followPush, "1") ? "0" : "1");
                }
                break;
        }
    }
}
