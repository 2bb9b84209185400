/*
 * Shows a paged list of system notifications with pull-to-refresh and load-more. initData reads
 * the type, category and sender filters from the launching intent and asks the presenter for the
 * first page. The presenter answers through getListSysNotifySucess, and doFinal stops any refresh
 * or load animation still running. Paging relies on offset, inherited from the base class: it is 0
 * for a fresh load and the adapter's item count for load-more. getListSysNotifySucess uses it to
 * choose between replacing and appending. A tap on an item with a non-empty protocol opens it
 * through NativeProtocolHelper.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.SysMessageAdapter;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerSystemNotifyMessagesComponent;
import com.velridor.tsyt.entity.MsgRead;
import com.velridor.tsyt.entity.SysNotify;
import com.velridor.tsyt.mvp.contract.SystemNotifyMessagesContract;
import com.velridor.tsyt.mvp.presenter.SystemNotifyMessagesPresenter;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.pager.SimpleMultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SystemNotifyMessagesActivity extends MvpActivity<SystemNotifyMessagesPresenter> implements
        SystemNotifyMessagesContract.View, OnRefreshLoadMoreListener {


    @BindView(R.id.title_bar)
    View mTitleBar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.title_tv)
    AppCompatTextView mTitleTv;
    @BindView(R.id.c_title_view)
    ConstraintLayout mCTitleView;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.SimpleMultiStateView)
    SimpleMultiStateView mSimpleMultiStateView;

    /**
     * Counts successful non-empty first-page loads; only the first one posts the read event, so
     * later refreshes do not post it again.
     */
    private int mIsFirstLoadedSuccess = 0;

    /**
     * Holds the same items as the adapter; it is refilled on a first page and extended on later
     * pages.
     */
    private List<SysNotify> sysMessageBeans;
    private SysMessageAdapter sysMessageAdapter;
    private String mType;
    private String mCatType;
    private String mSendUid;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSystemNotifyMessagesComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initStatusBar();
        initStateView();
        initRecycleView();
    }


    private void initRecycleView() {

        // Any of these extras is null if the launching intent left it out. They are passed to the
        // presenter unchanged on every request.
        mType = getIntent().getStringExtra("type");
        mCatType = getIntent().getStringExtra("cat_type");
        mSendUid = getIntent().getStringExtra("send_uid");

        sysMessageBeans = new ArrayList<>();
        sysMessageAdapter = new SysMessageAdapter(sysMessageBeans);

        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.addItemDecoration(new SpacesItemDecoration(SizeUtils.dp2px(36f), SizeUtils.dp2px(19f)));

        mRecyclerview.setAdapter(sysMessageAdapter);

        if (mPresenter != null) {
            // The offset is sent as a decimal string, so an offset of 20 becomes "20".
            mPresenter.getListNotify("" + offset, mSendUid, mType, mCatType);
        }
        mSmartRefresh.setOnRefreshLoadMoreListener(this);


        sysMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem returns null for a position outside the list, hence the check. Items
                // without a protocol are ignored, so nothing opens for an empty target.
                SysNotify data = sysMessageAdapter.getItem(position);
                if (data != null) {
                    String protocol = data.getProtocol();
                    if (!TextUtils.isEmpty(protocol)) {
                        NativeProtocolHelper.getInstance().jumpTo(SystemNotifyMessagesActivity.this, protocol, data.getTitle());
                    }
                }
            }
        });

        findViewById(R.id.iv_back).setOnClickListener(v ->{
            onBackPressed();
        });

    }


    private void initStatusBar() {
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // Sizes the spacer to the status bar height; the cast requires title_bar's layout params
        // to be LinearLayout params.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTitleBar.getLayoutParams();
        layoutParams.height = statusBarHeight;
        mTitleBar.setLayoutParams(layoutParams);

    }

    @Override
    protected void onRetry() {
        // Retrying from the error or empty state restarts paging from the first page.
        super.onRetry();
        offset = 0;
        if (mPresenter != null) {
            mPresenter.getListNotify("" + offset, mSendUid, mType, mCatType);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .titleBar(R.id.title_bar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void getListSysNotifySucess(List<SysNotify> sysMessageBeans) {
        // An empty or null page means one of two things. At offset 0 there is nothing at all, so
        // the empty view shows. On a later page the list has ended, so load-more is turned off.
        if (sysMessageBeans != null && sysMessageBeans.size() > 0) {
            mSimpleMultiStateView.showContent();
            if (offset == 0) {
                this.sysMessageBeans.clear();
                this.sysMessageBeans.addAll(sysMessageBeans);
                // The adapter is handed the incoming list while the field is refilled with the
                // same items. The counter becomes 1 only on the first such load, so the initial
                // load posts the read event and a later pull-to-refresh does not.
                sysMessageAdapter.setNewData(sysMessageBeans);

                mIsFirstLoadedSuccess += 1;

                if (mIsFirstLoadedSuccess == 1) {
                    sendMsg();
                }

            } else {
                this.sysMessageBeans.addAll(sysMessageBeans);
                // Later pages are appended to both lists and the load-more footer is closed.
                sysMessageAdapter.addData(sysMessageBeans);
                mSmartRefresh.finishLoadMore();
            }
        } else {
            if (offset == 0) {
                mSimpleMultiStateView.showEmptyView();
            } else {
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void getListSysNotifyFailed() {
    }

    @Override
    public void doFinal() {
        // The state is checked before finishing so only the animation actually running is stopped;
        // the null check covers a call after the views were unbound.
        if (mSmartRefresh != null) {
            if (mSmartRefresh.getState() == RefreshState.Refreshing) {
                mSmartRefresh.finishRefresh();
            }
            if (mSmartRefresh.getState() == RefreshState.Loading) {
                mSmartRefresh.finishLoadMore();
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // Pull-to-refresh always reloads from the first page.
        offset = 0;
        if (mPresenter != null) {
            mPresenter.getListNotify("" + offset, mSendUid, mType, mCatType);
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page starts after the rows already shown, so 20 loaded rows request offset 20.
        // With no rows there is nothing to continue, so load-more ends at once.
        offset = sysMessageAdapter.getItemCount();
        if (offset == 0) {
            mSmartRefresh.finishLoadMoreWithNoMoreData();
        } else {
            if (mPresenter != null) {
                mPresenter.getListNotify("" + offset, mSendUid, mType, mCatType);
            }
        }
    }

    @Override
    protected boolean useSliding() {
        // Enables the base activity's sliding behaviour for this screen.
        return true;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_system_notify_messages;
    }

    /**
     * Adds a fixed gap in pixels below every item and an extra top gap above the item at layout
     * position 0 only. SystemNotificationActivity uses this decoration too.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;
        private int topSpace;

        SpacesItemDecoration(int space, int topSpace) {
            this.space = space;
            this.topSpace = topSpace;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = space;

            // Top margin only for the first item
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = topSpace;
            }
        }
    }

    /**
     * Posts a MsgRead built with "system" to the default EventBus; every subscriber registered for
     * MsgRead receives it.
     */
    public void sendMsg() {
        EventBus.getDefault().post(new MsgRead("system"));
    }
}
