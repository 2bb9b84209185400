/*
 * Shows a two-tab certification screen, personal and company, whose pages are built only after the
 * presenter reports the user's current verification state. initData fills the tab titles and asks
 * the presenter for that state. checkVerifiedInfoSucess turns the reported type and verify code
 * into a step for each fragment plus a flag, then initViewPage builds both fragments with those
 * values as arguments. When the flag stays false, the pager is locked on the tab matching the
 * reported type and the tab headers stop responding to taps.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.CertifyFragmentAdapter;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerRealNameCertifyComponent;
import com.velridor.tsyt.entity.CertifyInfoBean;
import com.velridor.tsyt.entity.CheckVerifiedInfoBean;
import com.velridor.tsyt.mvp.contract.RealNameCertifyContract;
import com.velridor.tsyt.mvp.presenter.RealNameCertifyPresenter;
import com.velridor.tsyt.mvp.ui.fragment.CertifyFragment;
import com.velridor.tsyt.mvp.ui.fragment.CompanyCertifyFragment;
import com.velridor.tsyt.widget.CustomViewPager;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealNameCertifyActivity extends MvpActivity<RealNameCertifyPresenter> implements RealNameCertifyContract.View {

    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    CustomViewPager mViewPager;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.root)
    RelativeLayout root;
    private List<String> mTabs = new ArrayList<>();
    /**
     * Starts false and is set by checkVerifiedInfoSucess. True leaves both tabs usable; false
     * locks the screen onto the reported type.
     */
    private boolean isNerverCertify;//是否从未认证
    private String certifyType;  //认证类型 per:个人 com:企业
    /**
     * perStep and companyStep hold the step codes chosen in checkVerifiedInfoSucess. Each stays
     * null when the reported type or verify code matches no branch, and that null is what the
     * fragment receives.
     */
    private String perStep;
    private String companyStep;
    /**
     * Set only for a company record whose verify code is -2, from the record's id, and passed to
     * the company fragment under MONEY_ID.
     */
    private String moneyId;
    /**
     * The whole reported record, handed to both fragments as a Serializable argument.
     */
    private CheckVerifiedInfoBean checkVerifiedInfo;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRealNameCertifyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_real_name_certify;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Tabs must be filled before the presenter call, because the success callback builds the
        // pager from mTabs.
        addTabs();
        initViewS();

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f)
                .init();

    }

    private void initViewS() {
        // The pager is not built here but when the presenter answers through
        // checkVerifiedInfoSucess, so until then the screen has no pages.
        mPresenter.checkVerifiedInfo();


    }

    private void addTabs() {
        mTabs.add("个人");
        mTabs.add("企业");
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back button is routed here, and it closes the screen.
        if (R.id.iv_back == view.getId()) {
            finish();
        }
    }

    private void initViewPage() {
        // These tabs are replaced when setupWithViewPager runs further down, since it rebuilds the
        // tabs from the adapter.
        for (int i = 0; i < mTabs.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(mTabs.get(i)));
        }
        List<MvpLazyFragment> frags = new ArrayList<>();

        CertifyFragment certifyFragment;
        // Both bundles carry the same flag, type and record. The personal one adds perStep; the
        // company one adds companyStep and MONEY_ID.
        Bundle data = new Bundle();
        data.putBoolean("isNerverCertify", isNerverCertify);
        data.putString("certifyType", certifyType);
        data.putString("perStep", perStep);
        data.putSerializable("checkVerifiedInfoBean", checkVerifiedInfo);
        certifyFragment = CertifyFragment.newInstance();
        certifyFragment.setArguments(data);

        CompanyCertifyFragment companyCertifyFragment;
        Bundle compamyData = new Bundle();
        compamyData.putBoolean("isNerverCertify", isNerverCertify);
        compamyData.putString("certifyType", certifyType);
        compamyData.putString("companyStep", companyStep);
        compamyData.putString("MONEY_ID", moneyId);
        compamyData.putSerializable("checkVerifiedInfoBean", checkVerifiedInfo);
        companyCertifyFragment = CompanyCertifyFragment.newInstance();
        companyCertifyFragment.setArguments(compamyData);

        // Page order matters: personal at index 0 and company at index 1 is what the index choices
        // below rely on.
        frags.add(certifyFragment);
        frags.add(companyCertifyFragment);

        CertifyFragmentAdapter certifyFragmentAdapter = CertifyFragmentAdapter.newInstance(getSupportFragmentManager(), frags, mTabs);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Locking happens only when the flag stayed false. For example, type com with verify 2
        // disables paging and chooses item 1. A type that is neither per nor com still locks
        // paging but selects no tab.
        if (!isNerverCertify) {
            mViewPager.setCanScroll(false);
            if (TextUtils.equals("per", certifyType)) {
                mViewPager.setCurrentItem(0);
                // Selection is posted so it runs after setupWithViewPager below has rebuilt the
                // tabs. requireNonNull throws if no tab exists at that index.
                mTabLayout.post(() -> Objects.requireNonNull(mTabLayout.getTabAt(0)).select());
            } else if (TextUtils.equals("com", certifyType)) {
                mViewPager.setCurrentItem(1);
                mTabLayout.post(() -> Objects.requireNonNull(mTabLayout.getTabAt(1)).select());
            }
        }

        mViewPager.setAdapter(certifyFragmentAdapter);
        // With two tabs the limit is 1, so both fragments stay created while the user is on either
        // page.
        mViewPager.setOffscreenPageLimit(mTabs.size() - 1);
        mViewPager.setPageTransformer(true, null);
        mTabLayout.setupWithViewPager(mViewPager);

        // Disabling clicks on each tab view in the strip, the TabLayout's first child, keeps the
        // header from switching pages once paging is locked.
        if (!isNerverCertify) {
            LinearLayout mTabStrip = (LinearLayout) mTabLayout.getChildAt(0);
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                View tabView = mTabStrip.getChildAt(i);
                if (tabView != null) {
                    tabView.setClickable(false);
                }
            }
        }
    }

    @Override
    public void checkVerifiedInfoSucess(CheckVerifiedInfoBean data) {
        // The flag is reset first and set back to true only by the failed or unverified branches,
        // so any other code leaves the screen locked. Example: type per with verify 3 gives
        // perStep 1 and flag true, so both tabs stay open. Verify 0 or 1 gives perStep 2 and a
        // locked personal tab.
        isNerverCertify = false;
        certifyType = data.getType();
        checkVerifiedInfo = data;
        if (TextUtils.equals(data.getType(), "per")) {
            //个人
            if (TextUtils.equals(data.getVerify(), "1") || TextUtils.equals(data.getVerify(), "0")) {
                //// 待审核
                perStep = "2";
            } else if (TextUtils.equals(data.getVerify(), "2")) {
                //已认证
                perStep = "3";
            } else if (TextUtils.equals(data.getVerify(), "3")) {
                //已失败
                perStep = "1";
                isNerverCertify = true;//置为认证状态
            } else if (TextUtils.equals(data.getVerify(), "-1")) {
                //未认证
                perStep = "1";
                isNerverCertify = true;//置为认证状态
            }
        } else if (TextUtils.equals(data.getType(), "com")) {
            //企业
            if (TextUtils.equals(data.getVerify(), "3")) {
                //认证失败
                companyStep = "1";
                isNerverCertify = true;//置为认证状态
            } else if (TextUtils.equals(data.getVerify(), "2")) {
                //已认证
                companyStep = "4";
            } else if (TextUtils.equals(data.getVerify(), "-2")) {
                //未打款
                companyStep = "2";
                // No other branch touches moneyId, so it stays null for every other state.
                moneyId = data.getId();
            } else if (TextUtils.equals(data.getVerify(), "0") || TextUtils.equals(data.getVerify(), "1")) {
                //查看状态
                companyStep = "3";
            } else if (TextUtils.equals(data.getVerify(), "-1")) {
                //认证失败--再次认证
                companyStep = "1";
                isNerverCertify = true;//置为认证状态
            }
        } else {
            LogUtils.warnInfo("todo");
        }
        // Runs for every outcome, including an unknown type, so the pager is built even when no
        // step was chosen.
        initViewPage();

    }

    @Override
    public void getCertifyInfoSucess(CertifyInfoBean data) {

    }

    @Override
    public void getCertifyInfoFailed() {

    }

}
