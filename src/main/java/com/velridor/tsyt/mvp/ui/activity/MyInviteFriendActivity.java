/*
 * Shows a paged list of users the current user has invited, with a total count, a title that fades
 * in as the page scrolls, and a follow button on each row. initData wires the views and asks the
 * presenter for the first page at offset 0. Refresh, load-more and retry all re-request through
 * the same presenter call, and inviteFriendsSuccess merges each returned page into mInvitors.
 * mOffset is the shared cursor: zero means replace the list and anything else means append. Follow
 * results update one row and are broadcast on EventBus.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.MyInviteAdapter;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerMyInviteFriendComponent;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.InviteList;
import com.velridor.tsyt.event.FollowStatusEvent;
import com.velridor.tsyt.mvp.contract.MyInviteFriendContract;
import com.velridor.tsyt.mvp.presenter.MyInviteFriendPresenter;
import com.velridor.tsyt.utils.EventStatisticsUtil;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyInviteFriendActivity extends MvpActivity<MyInviteFriendPresenter> implements MyInviteFriendContract.View, OnRefreshLoadMoreListener {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.c_title_view)
    RelativeLayout mCTitleView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerview;
    @BindView(R.id.tv_invite_num)
    TextView mTvInviteNum;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;


    private MyInviteAdapter mMyInviteAdapter;
    /**
     * Backing rows for the list, indexed by the positions adapter callbacks report. A page at
     * offset 0 replaces its contents, while later pages are appended to the end.
     */
    private List<InviteList.Invitor> mInvitors = new ArrayList<>();
    /**
     * Offset of the page last requested. It is 0 for the first load, refresh and retry, and the
     * current row count for load-more, which is how inviteFriendsSuccess tells a replace from an
     * append.
     */
    private int mOffset;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyInviteFriendComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_invite_friend;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.init();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The top padding adds the status bar height to 11 dp so the title text sits below the
        // status bar area.
        mTvTitle.setPadding(0, ImmersionBar.getStatusBarHeight(this) + SizeUtils.dp2px(11), 0, SizeUtils.dp2px(11));

        mIvBack.setPadding(SizeUtils.dp2px(16), ImmersionBar.getStatusBarHeight(this) + SizeUtils.dp2px(8), 0, SizeUtils.dp2px(11));

        // A tap within 2000 ms of the previous one is ignored, so a quick double tap cannot run
        // back twice.
        ClickUtils.applySingleDebouncing(mIvBack, 2000, v -> onBackPressed());

        initStateView();
        mMyInviteAdapter = new MyInviteAdapter(mInvitors);
        mRecyclerview.setAdapter(mMyInviteAdapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Every presenter request is guarded, since mPresenter is only set once injection has run.
        if (mPresenter != null) {
            mPresenter.inviteFriends(mOffset);
        }
        //监听滑动变化
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //设置透明度渐变
                int height = mTvTitle.getHeight();
                if (scrollY <= 0) {
                    mTvTitle.setAlpha(0f);
                } else {
                    float f = scrollY / (float) height;
                    if (f > 1)
                        f = 1.0f;
                    mTvTitle.setAlpha(f);
                }
            }
        });


        mMyInviteAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, UserCenterActivity.class);
            // The tapped row's invited user id is handed to UserCenterActivity under the USER_ID
            // extra.
            intent.putExtra("USER_ID", mInvitors.get(position).getInvited_uid());
            startActivity(intent);
        });

        mMyInviteAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only taps on the follow-status child send a request. The row position travels with
            // it so followStatusSuccess can update that row.
            if (view.getId() == R.id.tv_follow_status) {
                if (mPresenter != null) {
                    InviteList.Invitor invitor = mInvitors.get(position);
                    mPresenter.followStatus(invitor.getInvited_uid(), position);
                }
            }
        });

    }

    @Override
    public void inviteFriendsSuccess(InviteList inviteList) {
        mTvInviteNum.setText("邀请人数 " + inviteList.getTotalnum() + "人");
        List<InviteList.Invitor> list = inviteList.getList();
        // An empty page on a first load or refresh means there is nothing to show, so the empty
        // view appears. On a later page it means the list has ended, so load-more is closed for
        // good.
        if (list == null || list.size() == 0) {
            if (mOffset == 0) {
                mRefreshLayout.finishRefresh();
                mSimpleMultiStateView.showEmptyView();
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (mOffset == 0) {
                mInvitors.clear();
                mInvitors.addAll(inviteList.getList());
                mMyInviteAdapter.notifyDataSetChanged();
                mRefreshLayout.finishRefresh();
                if (mMyInviteAdapter.getItemCount() == 0) {
                    mSimpleMultiStateView.showEmptyView();
                } else {
                    mSimpleMultiStateView.showContent();
                }
            } else {
                mInvitors.addAll(inviteList.getList());
                // The insert starts at the old size: with 20 rows and a page of 10, the list grows
                // to 30 and rows 20 to 29 are announced.
                mMyInviteAdapter.notifyItemRangeInserted(mInvitors.size() - list.size(), list.size());
                mRefreshLayout.finishLoadMore();
                mSimpleMultiStateView.showContent();
            }
        }
    }

    @Override
    public void followStatusSuccess(ChangeState changeState, String useId, int position) {
        // A status of 1 is logged as a follow, and any other value as an unfollow.
        if (changeState.getStatus() == 1) {
            EventStatisticsUtil.onEvent(this, "follow");
        } else {
            EventStatisticsUtil.onEvent(this, "cancel_follow");
        }

        // Position -1 means there is no row to update, yet the event below is still posted.
        // Otherwise the row's follow flag is set, and the change is notified with a "follow"
        // payload so the adapter can rebind just that part of the row.
        if (position != -1) {
            mInvitors.get(position).getInvited_user().setIs_follow(changeState.getStatus());
            mMyInviteAdapter.notifyItemChanged(position, "follow");
        }
        // Listeners for FollowStatusEvent get the user id, the new status, and the follower and
        // following count strings from the response.
        EventBus.getDefault().post(new FollowStatusEvent(useId, changeState.getStatus(), changeState.getFans_num_str(), changeState.getFollow_num_str()));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next page starts after the rows already shown. With no rows there is nothing to page
        // from, so load-more is closed at once.
        mOffset = mMyInviteAdapter.getItemCount();
        if (mOffset == 0) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            if (mPresenter != null) {
                mPresenter.inviteFriends(mOffset);
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts from offset 0, which makes inviteFriendsSuccess replace the rows rather
        // than append to them.
        mOffset = 0;
        if (mPresenter != null) {
            mPresenter.inviteFriends(mOffset);
        }
    }

    @Override
    protected boolean useSliding() {
        return true;
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Clears the no-more-data flag an earlier final page may have set, so load-more works
        // again after this reload from offset 0.
        mRefreshLayout.setNoMoreData(false);
        mOffset = 0;
        if (mPresenter != null) {
            mPresenter.inviteFriends(mOffset);
        }
    }
}
