/*
 * Shows a dashboard of sponsor figures and links. initData pads the title bar below the status
 * bar. The presenter reports loaded data through sponsorInfoSuccess, which copies it into five
 * text views. onClick routes taps to the pages for publishing a project, managing supporters,
 * listing published projects and the sponsor info page. Dagger injects the presenter in
 * setupActivityComponent, and ButterKnife binds the views from the layout named in initView.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerInitiatorCenterComponent;
import com.velridor.tsyt.entity.SponsorInfo;
import com.velridor.tsyt.mvp.contract.InitiatorCenterContract;
import com.velridor.tsyt.mvp.presenter.InitiatorCenterPresenter;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

@SuppressWarnings("NullableProblems")
public class InitiatorCenterActivity extends MvpActivity<InitiatorCenterPresenter> implements InitiatorCenterContract.View {
    @BindView(R.id.tv_company_name)
    AppCompatTextView mTvCompanyName;
    @BindView(R.id.c_title)
    ConstraintLayout mCTitle;
    @BindView(R.id.tv_dividend)
    AppCompatTextView mTvDividend;
    @BindView(R.id.tv_support_num)
    AppCompatTextView mTvSupportNum;
    @BindView(R.id.tv_publish_num)
    AppCompatTextView mTvPublishNum;
    @BindView(R.id.tv_refund)
    AppCompatTextView mTvRefund;


    @Override
    protected boolean useSliding() {
        // Returns true to opt this screen into the base activity's sliding option.
        return true;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInitiatorCenterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // No dark font or title bar is configured, so only the settings made by the base call
        // apply.
        mImmersionBar.init();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Top padding is the status bar height plus 11dp so the title content clears the status
        // bar. For example, a 72 px status bar at density 3 gives 72 + 33 = 105 px, with a fixed
        // 9dp (27 px) at the bottom.
        mCTitle.setPadding(0, ImmersionBar.getStatusBarHeight(this) + SizeUtils.dp2px(11.0f),
                0, SizeUtils.dp2px(9.0f));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_initiator_center;
    }

    @OnClick({R.id.iv_back, R.id.iv_publish_project, R.id.tv_publish_num, R.id.tv_support_num,
            R.id.tv_support_user, R.id.l_sponsor_manage,
            R.id.tv_project_manage, R.id.tv_publish_pro_text,
            R.id.tv_sponsor_info
    })
    public void onClick(View view) {
        // Several ids share a branch. The supporter count, supporter label and sponsor-management
        // row all open SponsorManageActivity, and the project-manage entry and its text both open
        // MyPublishProjectActivity.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_publish_project:
                Intent intent1 = new Intent(this, ChooseProjectTypeActivity.class);
                startActivity(intent1);
                break;
            case R.id.l_sponsor_manage:
            case R.id.tv_support_num:
            case R.id.tv_support_user: //我的支持者
                Intent intent2 = new Intent(this, SponsorManageActivity.class);
                startActivity(intent2);
                break;
            case R.id.tv_project_manage:
            case R.id.tv_publish_pro_text:
                Intent intent3 = new Intent(this, MyPublishProjectActivity.class);
                startActivity(intent3);
                break;
            case R.id.tv_sponsor_info: //发起人介绍
                Intent intent4 = new Intent(this, SponsorInfoActivity.class);
                startActivity(intent4);
                break;
            default:
                break;
        }
    }

    @Override
    public void sponsorInfoSuccess(SponsorInfo sponsorInfo) {
        // Called by the presenter once sponsor data arrives. Note that the dividend view is filled
        // from getSub_num.
        mTvCompanyName.setText(sponsorInfo.getSubject_name());
        mTvPublishNum.setText(sponsorInfo.getProject_num());
        mTvRefund.setText(sponsorInfo.getRefund_num());
        mTvDividend.setText(sponsorInfo.getSub_num());
        mTvSupportNum.setText(sponsorInfo.getSupporter_num());
    }
}
