/*
 * Shows a paged list of users in one of two modes, chosen by the from argument. When from equals
 * MESSAGE_FRAGMENT, it shows follow-push messages loaded by getMsgFollowPushList; otherwise it
 * shows a fans list loaded by getFansList. Pull-to-refresh resets offset to 0, and load-more sets
 * it to the adapter's item count. The success callbacks use that same offset to decide whether to
 * replace the data or append to it. Tapping an item's follow button records its position and calls
 * focus, and follow(ChangeState) later updates that row and broadcasts a FollowStatusEvent.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.MyFousAdapter;
import com.velridor.tsyt.adapter.MyPushFollowAdapter;
import com.velridor.tsyt.adapter.decoration.CustomItemDecoration;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerFansComponent;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.FollowPushBean;
import com.velridor.tsyt.entity.MsgRead;
import com.velridor.tsyt.entity.MyFocusBean;
import com.velridor.tsyt.event.FollowStatusEvent;
import com.velridor.tsyt.mvp.contract.FansContract;
import com.velridor.tsyt.mvp.presenter.FansPresenter;
import com.velridor.tsyt.mvp.ui.activity.UserCenterActivity;
import com.velridor.tsyt.utils.EventStatisticsUtil;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.pager.SimpleMultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc   :粉丝 界面 - 消息
 * </pre>
 */
public class FansFragment extends MvpLazyFragment<FansPresenter> implements FansContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.SimpleMultiStateView)
    SimpleMultiStateView mSimpleMultiStateView;
    private MyPushFollowAdapter myPushFollowAdapter;
    private MyFousAdapter mMyFocusAdapter;
    /**
     * Position of the last item whose follow button was tapped. follow() reads it when the
     * presenter answers, so a second tap before that answer arrives moves it to the new row.
     */
    private int mCurrentPos; //当前条目位置
    /**
     * Stays null until the first follow tap in fans mode, when it is taken from the adapter's
     * getData(). The unfollow branch of follow() checks it for null and size before use.
     */
    private List<MyFocusBean> myFocusBeans;
    private List<FollowPushBean> myFollowPushBeans;
    /**
     * Empty until lazyLoadData reads the from argument. Every mode check in this class compares it
     * to MESSAGE_FRAGMENT.
     */
    private String fromPage = "";


    /**
     * lazyLoadData reads from out of the arguments without a null check, so this fragment relies
     * on arguments being set as they are here.
     */
    public static FansFragment newInstance(String from) {
        FansFragment fragment = new FansFragment();
        Bundle args = new Bundle();
        args.putString("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFansComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fans, container, false);
    }

    /**
     * Left empty because list setup and the first request happen in lazyLoadData instead.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * Builds the list for the chosen mode, sends the first page request using offset as it
     * currently stands, and installs the retry handler. Each run adds one more item decoration to
     * the RecyclerView.
     */
    @Override
    protected void lazyLoadData() {
        initStateView();
        fromPage = getArguments().getString("from");
        mSmartRefresh.setOnRefreshLoadMoreListener(this);

        if (TextUtils.equals(fromPage, "MESSAGE_FRAGMENT")) {//粉丝
            myPushFollowAdapter = new MyPushFollowAdapter(null);
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerview.addItemDecoration(new CustomItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.divider_gray, SizeUtils.dp2px(17)));
            recyclerview.setAdapter(myPushFollowAdapter);
            if (mPresenter != null) {
                // Message mode passes offset as text, a page size of "10" and the type "follow".
                mPresenter.getMsgFollowPushList(offset + "", "10", "follow");
            }
            //取消关注
            myPushFollowAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
                switch (view.getId()) {
                    case R.id.tv_complete_focus:
                        // The position is recorded only when a presenter exists. follow() uses it
                        // to find this item once the focus call answers.
                        myFollowPushBeans = myPushFollowAdapter.getData();
                        if (mPresenter != null) {
                            mPresenter.focus(myFollowPushBeans.get(position).getSend_uid());
                            mCurrentPos = position;
                        }
                        break;
                    default:
                        break;
                }
            });

            // Opens UserCenterActivity for the message's sender. A null item is ignored.
            myPushFollowAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
                Intent intent = new Intent(getActivity(), UserCenterActivity.class);
                FollowPushBean myPushFollowBean = myPushFollowAdapter.getItem(position);
                if (myPushFollowBean == null) {
                    return;
                }
                intent.putExtra("USER_ID", myPushFollowBean.getSend_uid());
                startActivity(intent);
            });

        } else {
            mMyFocusAdapter = new MyFousAdapter(null);
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerview.addItemDecoration(new CustomItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.divider_gray, SizeUtils.dp2px(17)));
            recyclerview.setAdapter(mMyFocusAdapter);
            if (mPresenter != null) {
                mPresenter.getFansList(offset);
            }
            //取消关注
            mMyFocusAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
                switch (view.getId()) {
                    case R.id.tv_complete_focus:
                        // Same flow as message mode, but the id sent to focus is the item's user
                        // id.
                        myFocusBeans = mMyFocusAdapter.getData();
                        if (mPresenter != null) {
                            mPresenter.focus(myFocusBeans.get(position).getUser_id());
                            mCurrentPos = position;
                        }
                        break;
                    default:
                        break;
                }
            });

            //查看用户详情
            mMyFocusAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
                // Opens UserCenterActivity with the tapped user's id.
                Intent intent = new Intent(getActivity(), UserCenterActivity.class);
                intent.putExtra("USER_ID", mMyFocusAdapter.getItem(position).getUser_id());
                startActivity(intent);
            });
        }
        // Retrying from the multi-state view restarts at offset 0 in whichever mode is active.
        mSimpleMultiStateView.setonReLoadlistener(() -> {
            offset = 0;
            if (TextUtils.equals(fromPage, "MESSAGE_FRAGMENT")) {
                if (mPresenter != null) {
                    mPresenter.getMsgFollowPushList(offset + "", "10", "follow");
                }
            } else {
                if (mPresenter != null) {
                    mPresenter.getFansList(offset);
                }
            }
        });
    }

    /**
     * Status 0 is handled as an unfollow and status 1 as a follow; any other status changes
     * nothing. For 0, the item at mCurrentPos is marked setHandCancel(true), a FollowStatusEvent
     * carrying the new fan and follow counts is posted, and only that row is redrawn with the
     * change_bg payload. For 1, the mark is cleared. Only fans mode logs analytics events.
     */
    @Override
    public void follow(ChangeState changeState) {
        if (null != changeState) {
            if (changeState.getStatus() == 0) {
                if (!TextUtils.equals(fromPage, "MESSAGE_FRAGMENT")) {
                    EventStatisticsUtil.onEvent(getActivity(), "cancel_follow");
                    if (myFocusBeans == null) return;
                    // Stops when the list has shrunk below the saved position. For example, with 3
                    // items left and mCurrentPos 3, it returns here.
                    if (myFocusBeans.size() <= mCurrentPos) return;
                    MyFocusBean bean = myFocusBeans.get(mCurrentPos);
                    if (bean != null) {
                        EventBus.getDefault().post(new FollowStatusEvent(bean.getUser_id(), changeState.getStatus(), changeState.getFans_num_str(), changeState.getFollow_num_str()));
                        bean.setHandCancel(true);
                        mMyFocusAdapter.notifyItemChanged(mCurrentPos, "change_bg");
                    }
                } else {
                    FollowPushBean item = myPushFollowAdapter.getItem(mCurrentPos);
                    if (item != null) {
                        EventBus.getDefault().post(new FollowStatusEvent(item.getSend_uid(), changeState.getStatus(), changeState.getFans_num_str(), changeState.getFollow_num_str()));
                        item.setHandCancel(true);
                        myPushFollowAdapter.notifyItemChanged(mCurrentPos, "change_bg");
                    }
                }

            }
            if (1 == changeState.getStatus()) {
                if (TextUtils.equals(fromPage, "MESSAGE_FRAGMENT")) {
                    FollowPushBean item = myPushFollowAdapter.getItem(mCurrentPos);
                    if (item != null) {
                        item.setHandCancel(false);
                        myPushFollowAdapter.notifyItemChanged(mCurrentPos, "change_bg");
                    }
                } else {
                    EventStatisticsUtil.onEvent(getActivity(), "follow");
                    MyFocusBean bean = myFocusBeans.get(mCurrentPos);
                    if (bean != null) {
                        bean.setHandCancel(false);
                        mMyFocusAdapter.notifyItemChanged(mCurrentPos, "change_bg");
                    }
                }
            }
        }
    }

    /**
     * Ends whichever SmartRefresh animation is currently running, whether a refresh or a
     * load-more.
     */
    @Override
    public void requestFinal() {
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

    /**
     * Counts first-page loads of message data. Only the first one triggers sendMsg.
     */
    private int loadCount = 0;

    /**
     * [获取粉丝列表]
     */
    @Override
    public void showFansList(List<MyFocusBean> fansJsonBeans) {
        // The fans list goes through the shared empty, replace or append logic in showResult.
        showResult(fansJsonBeans);
    }

    @Override
    public void getMsgFollowPushListSuccess(List<FollowPushBean> myPushFollowBeans) {
        // For an empty page past the first, load-more is closed with no more data. On the first
        // page, an empty result clears the list and shows the empty view.
        if (myPushFollowBeans == null || myPushFollowBeans.size() <= 0) {
            if (offset > 0) {
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                myPushFollowAdapter.setNewData(null);
                myPushFollowAdapter.notifyDataSetChanged();
                mSimpleMultiStateView.showEmptyView();
            }
        } else {
            mSimpleMultiStateView.showContent();
            // offset > 0 means this page answers a load-more, so it is appended. offset 0 means a
            // first load or refresh, so it replaces the data.
            if (offset > 0) {
                myPushFollowAdapter.addData(myPushFollowBeans);
            } else {
                myPushFollowAdapter.setNewData(myPushFollowBeans);
                loadCount++;
                // MsgRead is posted once per fragment instance, after the first non-empty first
                // page in message mode.
                if ((loadCount == 1) && TextUtils.equals(fromPage, "MESSAGE_FRAGMENT")) {
                    sendMsg();
                }
            }
        }
    }

    /**
     * [显示结果]
     */
    private void showResult(List<MyFocusBean> focusBeanList) {
        if (focusBeanList == null || focusBeanList.size() <= 0) {
            if (offset > 0) {
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                mMyFocusAdapter.setNewData(null);
                mMyFocusAdapter.notifyDataSetChanged();
                mSimpleMultiStateView.showEmptyView();
            }
        } else {
            mSimpleMultiStateView.showContent();
            if (offset > 0) {
                mMyFocusAdapter.addData(focusBeanList);
            } else {
                mMyFocusAdapter.setNewData(focusBeanList);
                // Re-enables load-more that an earlier empty page may have closed.
                mSmartRefresh.setNoMoreData(false);
            }

        }
    }

    /**
     * 重写这个方法实现上拉加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The next page starts at the number of items already shown, so with 20 rows offset
        // becomes 20. An empty list means no first page has loaded, so load-more is closed instead
        // of requested.
        if (TextUtils.equals(fromPage, "MESSAGE_FRAGMENT")) {
            offset = myPushFollowAdapter.getItemCount();
            if (offset == 0) {
                mSmartRefresh.finishLoadMoreWithNoMoreData();
                return;
            }
            if (mPresenter != null) {
                offset = myPushFollowAdapter.getItemCount();
                mPresenter.getMsgFollowPushList(offset + "", "10", "follow");
            }
        } else {
            offset = mMyFocusAdapter.getItemCount();
            if (offset == 0) {
                mSmartRefresh.finishLoadMoreWithNoMoreData();
                return;
            }
            offset = mMyFocusAdapter.getItemCount();
            if (mPresenter != null) {
                mPresenter.getFansList(offset);
            }
        }
    }

    /**
     * 重写这个方法实现下拉刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting offset to 0 makes the success callbacks replace the list rather than append to
        // it.
        offset = 0;
        if (TextUtils.equals(fromPage, "MESSAGE_FRAGMENT")) {
            if (mPresenter != null) {
                mPresenter.getMsgFollowPushList(offset + "", "10", "follow");
            }
        } else {
            if (mPresenter != null) {
                mPresenter.getFansList(offset);
            }
        }
    }

    public void sendMsg() {
        // Posted on the default EventBus for any subscriber to MsgRead.
        EventBus.getDefault().post(new MsgRead("follow"));
    }
}
