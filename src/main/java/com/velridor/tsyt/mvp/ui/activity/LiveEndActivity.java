/*
 * Shows the summary screen after a live session ends. Dagger injects the presenter in
 * setupActivityComponent, initView supplies the layout, and initData then sizes the status-bar
 * spacer, wires the back and close buttons, and fills the views from a LiveFinishDetail passed in
 * the launching Intent under the key course_info. When that extra is missing, the buttons still
 * work but the image and text views keep their layout defaults.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerLiveEndComponent;
import com.velridor.tsyt.entity.LiveFinishDetail;
import com.velridor.tsyt.mvp.contract.LiveEndContract;
import com.velridor.tsyt.mvp.presenter.LiveEndPresenter;
import com.velridor.tsyt.utils.BlurTransformation;
import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.button.MaterialButton;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * <pre>
 *     desc   : 直播结束
 * </pre>
 */
public class LiveEndActivity extends MvpActivity<LiveEndPresenter> implements LiveEndContract.View {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.iv_convert)
    ImageView mIvConvert;
    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_send_flower_num)
    TextView mTvSendFlowerNum;
    @BindView(R.id.tv_live_time)
    TextView mTvLiveTime;
    @BindView(R.id.tv_lecturer_label)
    TextView mTvLecturerLabel;
    @BindView(R.id.btn_close)
    MaterialButton mBtnClose;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component plus this activity as the contract
        // view, then injects the presenter into this activity.
        DaggerLiveEndComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_end;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The cast assumes the spacer sits inside a ConstraintLayout; any other parent makes it
        // throw ClassCastException. Setting its height to the status bar height makes the content
        // start below the status bar.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mViewStatusBar.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(this);
        mViewStatusBar.setLayoutParams(layoutParams);

        // A tap within 1000 ms of the last accepted tap on the same view is ignored, so a double
        // tap cannot run back or finish twice.
        ClickUtils.applySingleDebouncing(mIvBack, 1000L, view -> onBackPressed());
        ClickUtils.applySingleDebouncing(mBtnClose, 1000L, view -> finish());

        Intent intent = getIntent();
        LiveFinishDetail courseInfo = intent.getParcelableExtra("course_info");
        // Returning here leaves the text and image views as the layout defines them.
        if (courseInfo == null)
            return;

        // The cover is loaded blurred into mIvConvert; the avatar below shows default_avatar both
        // while loading and when loading fails.
        Glide.with(this)
                .load(courseInfo.getCover_url())
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 10)))
                .into(mIvConvert);
        Glide.with(this).load(courseInfo.getAvatar())
                .apply(RequestOptions.placeholderOf(R.mipmap.default_avatar).error(R.mipmap.default_avatar))
                .into(mIvAvatar);
        mTvNickname.setText(courseInfo.getLecturer_name());
        mTvTotal.setText(courseInfo.getTotal());
        mTvSendFlowerNum.setText(courseInfo.getZan_sum());
        mTvLiveTime.setText(courseInfo.getDuration());
        mTvLecturerLabel.setText(courseInfo.getLecturer_label());

    }

}
