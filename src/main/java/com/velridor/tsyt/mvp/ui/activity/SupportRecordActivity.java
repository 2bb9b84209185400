/*
 * Shows a paged list of support records, or booking records, for the id passed in the intent. The
 * presenter fetches a page for the current mOffset and answers through supportRecord. That
 * callback replaces the list when mOffset is 0 and appends to it otherwise, using a page size of
 * 12 to detect the last page. Tapping a follow button stores the row and user id, and
 * followStatusSuccess later uses them to update that row and broadcast the change.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.decoration.CustomItemDecoration;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerSupportRecordComponent;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.SupportRecord;
import com.velridor.tsyt.entity.SupportRecordAdapter;
import com.velridor.tsyt.event.FollowStatusEvent;
import com.velridor.tsyt.mvp.contract.SupportRecordContract;
import com.velridor.tsyt.mvp.presenter.SupportRecordPresenter;
import com.velridor.tsyt.utils.EventStatisticsUtil;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SupportRecordActivity extends MvpActivity<SupportRecordPresenter> implements SupportRecordContract.View, OnRefreshLoadMoreListener {


    @BindView(R.id.c_title_view)
    ConstraintLayout mCTitleView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * 0 means the first page, or a refresh. Otherwise it is the number of rows already shown, set
     * by onLoadMore. supportRecord reads it to choose between replacing and appending.
     */
    private int mOffset;
    private String mId;
    private String mIsBooking;

    private SupportRecordAdapter mSupportRecordAdapter;
    private List<SupportRecord> mSupportRecords;

    /**
     * mPosition and mUid remember the row whose follow button was tapped. A later tap before the
     * reply arrives replaces them.
     */
    private int mPosition;
    private String mUid;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_support_record;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSupportRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true,0.2f).init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The top padding is the status-bar height plus 11dp. For example, a 72px status bar at 3x
        // density gives 72 + 33 = 105px.
        mCTitleView.setPadding(0, ImmersionBar.getStatusBarHeight(this) + SizeUtils.dp2px(11), 0, SizeUtils.dp2px(11));

        initStateView();
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());

        mId = getIntent().getStringExtra("id");
        mIsBooking = getIntent().getStringExtra("isBooking");

        // "preheating" marks booking mode. It switches the title, and the adapter receives the
        // inverse of this flag.
        boolean isEquals = TextUtils.equals("preheating", mIsBooking);

        mTvTitle.setText(isEquals ? "预定记录":"支持记录");

        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        mSupportRecords = new ArrayList<>();
        mSupportRecordAdapter = new SupportRecordAdapter(mSupportRecords, !isEquals);

        mRecyclerView.addItemDecoration(new CustomItemDecoration(this, LinearLayout.VERTICAL,
                R.drawable.divider_gray, SizeUtils.dp2px(16)));

        mRecyclerView.setAdapter(mSupportRecordAdapter);
        // position is used directly as an index into mSupportRecords.
        mSupportRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, UserCenterActivity.class);
            intent.putExtra("USER_ID", mSupportRecords.get(position).getUser_id());
            startActivity(intent);
        });
        mSupportRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SupportRecord supportRecord = mSupportRecords.get(position);
            // Only taps on tv_follow_status act, and only once a presenter has been injected.
            if (view.getId() == R.id.tv_follow_status && mPresenter != null) {
                mPosition = position;
                mUid = supportRecord.getUser_id();
                mPresenter.followStatus(mUid);
            }
        });

        // The first page is requested with mOffset still at 0.
        requestData();
    }


    @Override
    public void supportRecord(List<SupportRecord> supportRecords) {
        // A null list shows the plain empty view and leaves any existing rows in place.
        if (supportRecords == null) {
            mSimpleMultiStateView.showEmptyView();
        } else if (supportRecords.size() == 0) {
            // An empty first page shows the prompt and disables load-more. An empty later page
            // only disables load-more.
            if (mOffset == 0) {
                mSimpleMultiStateView.showEmptyView("暂无支持，快来支持一下吧");
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // A short page is treated as the last one. For example, 7 rows stops load-more, while
            // exactly 12 leaves it on, so the next request may come back empty.
            if (supportRecords.size() < 12) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            if (mOffset == 0) {
                //刷新，替换最新数据
                mSupportRecords.clear();
                mSupportRecords.addAll(supportRecords);
                mSupportRecordAdapter.setNewData(mSupportRecords);
            } else {
                int start = mSupportRecords.size();
                mSupportRecords.addAll(supportRecords);
                // Example: with 12 rows shown and 12 new ones, this calls
                // notifyItemRangeInserted(12, 12).
                mSupportRecordAdapter.notifyItemRangeInserted(start, supportRecords.size());
            }
            mSimpleMultiStateView.showContent();
        }
    }

    @Override
    public void requestEnd() {
        // Both are finished because either gesture may have started the request.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void followStatusSuccess(ChangeState changeState) {
        // Status 1 is logged as a follow, and any other value as a cancel.
        if (changeState.getStatus() == 1) {
            EventStatisticsUtil.onEvent(this,"follow");
        } else {
            EventStatisticsUtil.onEvent(this,"cancel_follow");
        }
        mSupportRecords.get(mPosition).setIs_follow(changeState.getStatus());
        // The "follow" payload lets a payload-aware binder redraw only the follow state.
        mSupportRecordAdapter.notifyItemChanged(mPosition, "follow");
        // Other screens subscribed to FollowStatusEvent receive the new status and the updated
        // counts.
        EventBus.getDefault().post(new FollowStatusEvent(mUid, changeState.getStatus(), changeState.getFans_num_str(), changeState.getFollow_num_str()));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with 24 items, the next request asks from offset 24.
        mOffset = mSupportRecordAdapter.getItemCount();
        requestData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mOffset = 0;
        requestData();
    }


    private void requestData() {
        if (mPresenter != null) {
            mPresenter.supportRecord(mOffset, mId, mIsBooking);
        }
    }

    @Override
    protected boolean useSliding() {
        return true;
    }

    @Override
    protected void onRetry() {
        // Goes back to the first page and turns load-more back on, since
        // finishLoadMoreWithNoMoreData may have disabled it.
        super.onRetry();
        mOffset = 0;
        mRefreshLayout.setNoMoreData(false);
        requestData();
    }
}
