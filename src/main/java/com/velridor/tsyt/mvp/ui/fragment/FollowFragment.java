/*
 * Shows the user's follow list with pull-to-refresh and load-more, and lets each row toggle
 * following through the presenter. Pages are requested by numeric offset and come back through
 * showFocusList, which appends when the offset is above 0 and replaces otherwise. A follow-button
 * tap saves the adapter data in myFocusBeans and the row in mCurrentPos before calling focus. The
 * later follow callback reads both to update that row and to post a FollowStatusEvent on the
 * default EventBus.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.MyFousAdapter;
import com.velridor.tsyt.adapter.decoration.CustomItemDecoration;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerFollowComponent;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.MyFocusBean;
import com.velridor.tsyt.event.FollowStatusEvent;
import com.velridor.tsyt.mvp.contract.FollowContract;
import com.velridor.tsyt.mvp.presenter.FollowPresenter;
import com.velridor.tsyt.mvp.ui.activity.UserCenterActivity;
import com.velridor.tsyt.utils.EventStatisticsUtil;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.pager.SimpleMultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的关注
 * Follow 关注
 */
public class FollowFragment extends MvpLazyFragment<FollowPresenter> implements FollowContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.SimpleMultiStateView)
    SimpleMultiStateView mSimpleMultiStateView;

    private MyFousAdapter mMyFocusAdapter;
    /**
     * Snapshot of the adapter's data taken at the last follow-button tap; it stays null until the
     * first tap, which the cancel branch of follow checks.
     */
    private List<MyFocusBean> myFocusBeans;
    /**
     * Row position of the last follow-button tap, read when the follow result arrives.
     */
    private int mCurrentPos;

    public static FollowFragment newInstance() {
        return new FollowFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFollowComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_follow, container, false);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void lazyLoadData() {
        // The adapter starts without data; the first page arrives through showFocusList after the
        // request below.
        initStateView();
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
        mMyFocusAdapter = new MyFousAdapter(null);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.addItemDecoration(new CustomItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.divider_gray, SizeUtils.dp2px(17)));
        recyclerview.setAdapter(mMyFocusAdapter);
        if (mPresenter != null) {
            mPresenter.getMyFocusList(offset);
        }
        mMyFocusAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            // Only the follow button inside a row sends a request; the position is saved so the
            // response can be matched to this row.
            if (id == R.id.tv_complete_focus) {
                myFocusBeans = mMyFocusAdapter.getData();
                if (mPresenter != null) {
                    mPresenter.focus(myFocusBeans.get(position).getUser_id());
                    mCurrentPos = position;
                }
            }
        });
        mMyFocusAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), UserCenterActivity.class);
            //这里传入的是用户id
            intent.putExtra("USER_ID", mMyFocusAdapter.getItem(position).getUser_id());

            startActivity(intent);
        });

        // Reloading from the state view resets to the first page, as refresh does.
        mSimpleMultiStateView.setonReLoadlistener(() -> {
            offset = 0;
            if (mPresenter != null) {
                mPresenter.getMyFocusList(offset);
            }
        });
    }

    @Override
    public void showFocusList(List<MyFocusBean> list) {
        showResult(list);
    }

    /**
     * Status 0 means the follow was cancelled and 1 means it was made. For example, cancelling at
     * position 3 marks row 3 as hand-cancelled and rebinds it with the "change_bg" payload. Each
     * branch posts the user id, status and both count strings.
     */
    @Override
    public void follow(ChangeState changeState) {
        if (changeState != null) {
            if (changeState.getStatus() == 0) {
                //取消关注
                EventStatisticsUtil.onEvent(getActivity(), "cancel_follow");//取消关注埋点
                if (myFocusBeans == null) {
                    return;
                }
                // A position at or beyond the list size has no matching row, so the result is
                // ignored.
                if (myFocusBeans.size() <= mCurrentPos) {
                    return;
                }

                MyFocusBean myFocusBean = myFocusBeans.get(mCurrentPos);
                if (myFocusBean != null) {

                    EventBus.getDefault().post(new FollowStatusEvent(myFocusBean.getUser_id(), changeState.getStatus(), changeState.getFans_num_str(), changeState.getFollow_num_str()));
                    myFocusBean.setHandCancel(true);
                    mMyFocusAdapter.notifyItemChanged(mCurrentPos, "change_bg");
                }
            }

            if (1 == changeState.getStatus()) {
                //关注埋点
                EventStatisticsUtil.onEvent(getActivity(), "follow");

                MyFocusBean myFocusBean = myFocusBeans.get(mCurrentPos);
                if (myFocusBean != null) {
                    EventBus.getDefault().post(new FollowStatusEvent(myFocusBean.getUser_id(), changeState.getStatus(), changeState.getFans_num_str(), changeState.getFollow_num_str()));
                    myFocusBean.setHandCancel(false);
                    mMyFocusAdapter.notifyItemChanged(mCurrentPos, "change_bg");
                }
            }
        }
    }

    @Override
    public void requestFinal() {
        // Reads the layout's current state so that only the running animation is finished.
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
    public void showNetError() {
        mSimpleMultiStateView.showNoNetView();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With 15 rows shown, the next request starts at 15; an empty list ends load-more without
        // a request.
        offset = mMyFocusAdapter.getItemCount();
        if (offset == 0) {
            mSmartRefresh.finishLoadMoreWithNoMoreData();
            return;
        }
        offset = mMyFocusAdapter.getItemCount();
        if (mPresenter != null) {
            mPresenter.getMyFocusList(offset);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        offset = 0;
        if (mPresenter != null) {
            mPresenter.getMyFocusList(offset);
        }
    }

    /**
     * A fresh first page also re-enables load-more, which an earlier finishLoadMoreWithNoMoreData
     * may have switched off. An empty first page clears the adapter and shows the empty view.
     */
    private void showResult(List<MyFocusBean> data) {
        if (data != null && data.size() > 0) {
            mSimpleMultiStateView.showContent();
            if (offset > 0) {
                mMyFocusAdapter.addData(data);
            } else {
                mMyFocusAdapter.setNewData(data);
                mSmartRefresh.setNoMoreData(false);
            }
        } else {
            if (offset > 0) {
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                mMyFocusAdapter.setNewData(null);
                mMyFocusAdapter.notifyDataSetChanged();
                mSimpleMultiStateView.showEmptyView();
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

}
