/*
 * Runs a multi-step publishing flow: a NoScrollViewPager holds one fragment per step, a row of
 * step labels marks the current one and a round progress bar shows how far along it is. initData
 * reads the project type, schedule id and 1-based start step from the intent. Type "sign" gets
 * five steps and any other type gets two, and the label and progress updates follow the same
 * split. Fragments move the flow on through changeItem, changeItemToFinacing and setTvTitle, and
 * read shared values back through the getters. Until setTvTitle runs, back asks the current step's
 * fragment to show its save dialog.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortevik.library.NoScrollViewPager;
import com.tortevik.library.utils.ViewPagerHelper;
import com.tortevik.library.widget.progress.RxRoundProgressBar;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerPublishProjectComponent;
import com.velridor.tsyt.mvp.contract.PublishProjectContract;
import com.velridor.tsyt.mvp.presenter.PublishProjectPresenter;
import com.velridor.tsyt.mvp.ui.fragment.BasicsInfoFragment;
import com.velridor.tsyt.mvp.ui.fragment.FinancingPlanFragment;
import com.velridor.tsyt.mvp.ui.fragment.PublishActorCastFragment;
import com.velridor.tsyt.mvp.ui.fragment.PublishInfoDetailFragment;
import com.velridor.tsyt.mvp.ui.fragment.UploadContractFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class PublishProjectActivity extends MvpActivity<PublishProjectPresenter> implements PublishProjectContract.View {

    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.pb_bar)
    RxRoundProgressBar mPbBar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.c_title_view)
    ConstraintLayout mCTitleView;
    @BindView(R.id.title_tv)
    TextView mTvTitle;
    @BindView(R.id.tv_basics_info)
    TextView mTvBasicsInfo;
    @BindView(R.id.l_item_title)
    LinearLayoutCompat mLItemTitle;
    @BindView(R.id.tv_financing_plan)
    TextView mTvFinancingPlan;
    @BindView(R.id.tv_actor_cast)
    TextView mTvActorCast;
    @BindView(R.id.tv_info_detail)
    TextView mTvInfoDetail;
    @BindView(R.id.tv_upload_contract)
    TextView mTvUploadContract;

    public final static String PROJECT_TYPE = "project_type";//项目类型
    public final static String SCHEDULE_ID = "scheduleId";//排期Id
    public final static String PROJECT_STEP = "project_step";//步骤
    private String mProjectType;
    /**
     * Overwritten in initData before any use. It holds the progress value of the settled step,
     * which is the base that onFractionPage offsets from while the pager is moving.
     */
    private float mCurrentProgress = 20;
    private int mPercentUnit;//百分比的单位
    public String mScheduleId;
    public String mType;
    private int mProjectStep;

    /**
     * The financing, info detail and upload contract fragments are created only for type "sign"
     * and stay null otherwise; isSaveCurrentProgress reaches them only in that case.
     */
    private BasicsInfoFragment mBasicsInfoFragment;
    private PublishActorCastFragment mActorCastFragment;
    private PublishInfoDetailFragment mInfoDetailFragment;
    private UploadContractFragment mUploadContractFragment;
    private FinancingPlanFragment mFinancingPlanFragment;
    private String mEndDate;
    /**
     * Set only by setTvTitle. Once true, back closes the activity instead of showing a save
     * dialog.
     */
    private boolean mIsFinish;


    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity, which supplies its presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPublishProjectComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_publish_project;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.init();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pads the title view by the status bar height so the title is not drawn under the status
        // bar.
        mCTitleView.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        mProjectType = getIntent().getStringExtra(PROJECT_TYPE);
        mScheduleId = getIntent().getStringExtra(SCHEDULE_ID);
        // The extra is 1-based and defaults to 1, so a missing step opens page 0; for example,
        // step 3 opens page index 2.
        mProjectStep = getIntent().getIntExtra(PROJECT_STEP, 1) - 1;

        // This order fixes every page index used later. For "sign" it is basics 0, financing 1,
        // actor cast 2, info detail 3 and upload contract 4; otherwise it is basics 0 and actor
        // cast 1. isSaveCurrentProgress and both label methods depend on it.
        List<Fragment> fragments = new ArrayList<>();
        fragments.clear();
        mBasicsInfoFragment = BasicsInfoFragment.newInstance(mProjectType);
        fragments.add(mBasicsInfoFragment);
        if (TextUtils.equals("sign", mProjectType)) {
            mFinancingPlanFragment = FinancingPlanFragment.newInstance();
            fragments.add(mFinancingPlanFragment);
        }
        mActorCastFragment = PublishActorCastFragment.newInstance(mProjectType);
        fragments.add(mActorCastFragment);

        if (TextUtils.equals("sign", mProjectType)) {
            mInfoDetailFragment = PublishInfoDetailFragment.newInstance();
            fragments.add(mInfoDetailFragment);
            mUploadContractFragment = UploadContractFragment.newInstance();
            fragments.add(mUploadContractFragment);
        }

        // Hides the labels of the three steps that have no page outside type "sign".
        if (!TextUtils.equals("sign", mProjectType)) {
            mTvFinancingPlan.setVisibility(View.GONE);
            mTvInfoDetail.setVisibility(View.GONE);
            mTvUploadContract.setVisibility(View.GONE);
        }

        // Integer division gives 100/5 = 20 for "sign" and 100/2 = 50 otherwise, so the last step
        // lands exactly on 100.
        mPercentUnit = 100 / fragments.size();

        AdapterViewPager adapterViewPager = new AdapterViewPager(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapterViewPager);
        // A limit equal to the page count keeps every step page created rather than destroying
        // pages that fall out of range.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setCurrentItem(mProjectStep);


        if (TextUtils.equals("sign", mProjectType)) {//项目发布
            setTextViewSelectorStutas(mProjectStep);
        } else {
            setTextViewSelectorStutas2(mProjectStep);//需求预告
        }
        // The label method above already set this value; for example, start step 3 of 5 gives 20 *
        // 3 = 60.
        mCurrentProgress = mPercentUnit * (mProjectStep + 1);
        mPbBar.setProgress(mCurrentProgress);

        ViewPagerHelper viewPagerHelper = new ViewPagerHelper();
        viewPagerHelper.setViewPager(mViewPager, adapterViewPager);
        viewPagerHelper.addListener(new ViewPagerHelper.IViewPagerTrendListener() {
            @Override
            public void onPrePageSelected(int position) {

            }

            // Only positions 2 and 1 move the bar here. For 2 it rises from mCurrentProgress by
            // the reported fraction of one step, and for 1 it falls by it; with unit 20, base 60
            // and fraction 0.5, position 2 shows 70. Other positions leave the bar as it is until
            // a page is selected.
            @Override
            public void onFractionPage(int position, int i, int i1, float fraction) {
                if (position == 2) {
                    mPbBar.setProgress(mCurrentProgress + mPercentUnit * fraction);//使用进度的变化差值来更新
                } else if (position == 1) {
                    mPbBar.setProgress(mCurrentProgress - mPercentUnit * fraction);//使用进度的变化差值来更新
                }
            }

            // When a page is fully selected, the label method for the current type resets
            // mCurrentProgress and the bar to that step's value.
            @Override
            public void onFullPageSelected(int position) {
                if (TextUtils.equals("sign", mProjectType)) {
                    setTextViewSelectorStutas(position);
                } else {
                    setTextViewSelectorStutas2(position);
                }
            }

            @Override
            public void onDirectSelected(int left, int right, int selected) {

            }
        });
    }

    /**
     * Returns null unless the project type is "sign".
     */
    public FinancingPlanFragment getFinancingPlanFragment() {
        return mFinancingPlanFragment;
    }


    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            // mIsFinish decides between leaving directly and letting the current step's fragment
            // prompt to save first.
            if (mIsFinish) {
                finish();
            } else {
                isSaveCurrentProgress();
            }
        }
    }

    /**
     * Only the back key is consumed here; other keys keep their default handling. Returning true
     * for back keeps the default handling from closing the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (mIsFinish) {
            finish();
        } else {
            isSaveCurrentProgress();
        }
        return true;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    /**
     * Picks the fragment for the visible page using the same index order as initData and asks it
     * to show its save dialog. An index outside the list does nothing, and this method never
     * closes the activity itself.
     */
    private void isSaveCurrentProgress() {
        if (TextUtils.equals("sign", mProjectType)) {//项目发布
            int currentItem = mViewPager.getCurrentItem();
            if (currentItem == 0) {
                mBasicsInfoFragment.showSaveProjectDialog();
            } else if (currentItem == 1) {
                mFinancingPlanFragment.showSaveProjectDialog();
            } else if (currentItem == 2) {
                mActorCastFragment.showSaveProjectDialog();
            } else if (currentItem == 3) {
                mInfoDetailFragment.showSaveProjectDialog();
            } else if (currentItem == 4) {
                mUploadContractFragment.showSaveProjectDialog();
            }
        } else {
            int currentItem = mViewPager.getCurrentItem();
            if (currentItem == 0) {
                mBasicsInfoFragment.showSaveProjectDialog();
            } else if (currentItem == 1) {
                mActorCastFragment.showSaveProjectDialog();
            }

        }


    }

    /**
     * Five-step label update for type "sign". It sets mCurrentProgress to unit × (position + 1),
     * so position 3 with unit 20 gives 80, selects the label at position and clears the later
     * ones. Earlier labels are not touched and keep their selection. Any other position leaves
     * mCurrentProgress unchanged and only reapplies it to the bar.
     */
    public void setTextViewSelectorStutas(int position) {
        switch (position) {
            case 0:
                mCurrentProgress = mPercentUnit;
                mTvBasicsInfo.setSelected(true);
                mTvFinancingPlan.setSelected(false);
                mTvActorCast.setSelected(false);
                mTvInfoDetail.setSelected(false);
                mTvUploadContract.setSelected(false);
                break;
            case 1:
                mCurrentProgress = mPercentUnit * 2;
                mTvFinancingPlan.setSelected(true);
                mTvActorCast.setSelected(false);
                mTvInfoDetail.setSelected(false);
                mTvUploadContract.setSelected(false);
                break;
            case 2:
                mCurrentProgress = mPercentUnit * 3;
                mTvActorCast.setSelected(true);
                mTvInfoDetail.setSelected(false);
                mTvUploadContract.setSelected(false);
                break;
            case 3:
                mCurrentProgress = mPercentUnit * 4;
                mTvInfoDetail.setSelected(true);
                mTvUploadContract.setSelected(false);
                break;
            case 4:
                mCurrentProgress = mPercentUnit * 5;
                mTvUploadContract.setSelected(true);
                break;
        }
        mPbBar.setProgress(mCurrentProgress);
    }

    /**
     * Two-step variant for other types. Position 0 gives 50 and selects basics, and position 1
     * gives 100 and selects actor cast; each clears the other label.
     */
    public void setTextViewSelectorStutas2(int position) {
        switch (position) {
            case 0:
                mCurrentProgress = mPercentUnit;
                mTvBasicsInfo.setSelected(true);
                mTvActorCast.setSelected(false);
                break;
            case 1:
                mCurrentProgress = mPercentUnit * 2;
                mTvBasicsInfo.setSelected(false);
                mTvActorCast.setSelected(true);
                break;
        }
        mPbBar.setProgress(mCurrentProgress);
    }

    /**
     * Pages by index in the current list, so the same number means different steps for "sign" and
     * for other types.
     */
    public void changeItem(int postion) {
        mViewPager.setCurrentItem(postion);
    }

    /**
     * Stores the end date for later getEndDate calls, then moves to page 1. Page 1 is the
     * financing step only for "sign"; for other types it is actor cast.
     */
    public void changeItemToFinacing(String endDate) {
        mEndDate = endDate;
        mViewPager.setCurrentItem(1);
    }

    public void setEndDate(String endDate) {
        mEndDate = endDate;
    }

    public String getEndDate() {
        return mEndDate;
    }


    /**
     * Switches to the finished state: it hides the step labels and the progress bar, empties the
     * title and makes back close the activity directly.
     */
    public void setTvTitle() {
        mIsFinish = true;
        mLItemTitle.setVisibility(View.GONE);
        mPbBar.setVisibility(View.GONE);
        mTvTitle.setText("");
    }

    /**
     * Replaces the schedule id read from the intent in initData.
     */
    public void setScheduleId(String scheduleId, String type) {
        mScheduleId = scheduleId;
        mType = type;
    }

    public String getScheduleId() {
        return mScheduleId;
    }

    public String getType() {
        return mType;
    }
}
