/*
 * Shows one of three paged user lists, chosen from the "type" and "from_page" intent extras:
 * followed users (types[0]), fans (types[1] with no from_page), or fans that arrive as follow
 * notifications (types[1] with from_page "MESSAGE_FRAGMENT"). initData reads the extras, builds
 * the matching adapter and asks the presenter for the first page. The presenter answers through
 * showFocusList, showFansList or getMsgFollowPushListSuccess, and requestFinal closes the refresh
 * or load-more spinner. Paging runs on the shared offset, which is 0 for a refresh and the
 * adapter's item count for load-more. Tapping a row's follow button stores that row in
 * mCurrentPos, so the follow callback can update the same row.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.MyFousAdapter;
import com.velridor.tsyt.adapter.MyPushFollowAdapter;
import com.velridor.tsyt.adapter.decoration.CustomItemDecoration;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerMyFousComponent;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.FollowPushBean;
import com.velridor.tsyt.entity.MsgRead;
import com.velridor.tsyt.entity.MyFocusBean;
import com.velridor.tsyt.event.FollowStatusEvent;
import com.velridor.tsyt.mvp.contract.MyFousContract;
import com.velridor.tsyt.mvp.presenter.MyFousPresenter;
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

public class MyFousActivity extends MvpActivity<MyFousPresenter> implements MyFousContract.View, OnRefreshLoadMoreListener {

    /**
     * Accepted values of the "type" extra. Index 0 selects the followed-users list and index 1 the
     * fans list, and every mode check in this class compares against these two entries.
     */
    public static final String[] types = {"FOCUS_LIST", "FANS_LIST"};

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_opo)
    TextView mTvRightOpo;
    @BindView(R.id.c_title_view)
    ConstraintLayout mTitleView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.SimpleMultiStateView)
    SimpleMultiStateView mSimpleMultiStateView;

    /**
     * Set from the "type" intent extra in initData. Together with fromPage it selects the mode for
     * loading, paging and follow updates.
     */
    String type;
    private int mOffSet = 0;
    /**
     * Counts non-empty first-page loads in the message mode, so the read notice is posted only on
     * the first one.
     */
    private int loadCount = 0;
    private MyFousAdapter mMyFocusAdapter;
    /**
     * Snapshot of the MyFousAdapter data, taken when a follow button is tapped. follow() reads
     * rows from it, so it stays null until the first tap.
     */
    private List<MyFocusBean> myFocusBeans;
    private String mEmptyMessage;
    /**
     * Row whose follow button was tapped last. It is set together with the presenter.focus call
     * and read back in follow() when the response arrives.
     */
    private int mCurrentPos;
    /**
     * Overwritten in initData. "MESSAGE_FRAGMENT" switches the fans list to the
     * follow-notification source.
     */
    String fromPage = "";
    /**
     * False until the first onResume. This lets onResume skip a reload that initData has already
     * started.
     */
    private boolean mIsInit;
    private List<FollowPushBean> myFollowPushBeans;
    private MyPushFollowAdapter myPushFollowAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyFousComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_fous;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initStateView();
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
        type = getIntent().getStringExtra("type");
        // getStringExtra returns null when the extra is absent, and TextUtils.isEmpty treats null
        // as empty. A missing from_page therefore selects the plain fans list.
        fromPage = getIntent().getStringExtra("from_page");
        // Must run after type and fromPage are read, because it picks the adapter from them.
        initRecycleView();
        // An empty type, or types[1] with any other from_page, requests nothing.
        if (!TextUtils.isEmpty(type)) {
            if (TextUtils.equals(types[0], type)) {
                // 加载关注列表
                if (mPresenter != null) {
                    mPresenter.getMyFocusList(offset);
                }
                mEmptyMessage = "暂无关注";
            } else if (TextUtils.equals(types[1], type) && TextUtils.isEmpty(fromPage)) {
                // 加载粉丝列表
                mTvTitle.setText("我的粉丝");
                mEmptyMessage = "暂无粉丝";
                if (mPresenter != null) {
                    mPresenter.getFansList(offset);
                }

            } else if (TextUtils.equals(types[1], type) && TextUtils.equals(fromPage, "MESSAGE_FRAGMENT")) {
                // 消息页面关注
                mTvTitle.setText("我的粉丝");
                mEmptyMessage = "暂无粉丝";
                if (mPresenter != null) {
                    // This source is paged with string arguments: the start offset, a page size of
                    // 10 and the "follow" category.
                    mPresenter.getMsgFollowPushList(offset + "", "10", "follow");
                }
            }
        }

    }

    @Override
    protected boolean useSliding() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Keeps the title view clear of the status bar and switches the status bar to dark icons.
        mImmersionBar.titleBar(R.id.c_title_view).statusBarDarkFont(true, 0.2f).init();
    }

    /**
     * Builds exactly one adapter: MyPushFollowAdapter for the message mode and MyFousAdapter for
     * every other type. The adapter-specific code elsewhere follows the same mode test.
     */
    private void initRecycleView() {
        if (TextUtils.equals(types[1], type) && TextUtils.equals(fromPage, "MESSAGE_FRAGMENT")) {
            //消息页面关注
            myPushFollowAdapter = new MyPushFollowAdapter(null);
            mRv.setLayoutManager(new LinearLayoutManager(this));
            mRv.addItemDecoration(new CustomItemDecoration(this, DividerItemDecoration
                    .VERTICAL, R.drawable.divider_gray, SizeUtils.dp2px(17)));
            mRv.setAdapter(myPushFollowAdapter);
            // A follow-button tap sends the sender's uid to presenter.focus. The result comes back
            // in follow(), which finds the row again through mCurrentPos.
            myPushFollowAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.tv_complete_focus) {
                    myFollowPushBeans = myPushFollowAdapter.getData();
                    if (mPresenter != null) {
                        mPresenter.focus(myFollowPushBeans.get(position).getSend_uid());
                        mCurrentPos = position;
                    }
                }
            });
            // A row tap opens UserCenterActivity for the sender. getItem returns null for a
            // position outside the data, and that case is ignored.
            myPushFollowAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = new Intent(this, UserCenterActivity.class);
                FollowPushBean followPushBean = myPushFollowAdapter.getItem(position);
                if (followPushBean == null) {
                    return;
                }
                intent.putExtra("USER_ID", followPushBean.getSend_uid());
                startActivity(intent);
            });
        } else {
            //我的关注
            mMyFocusAdapter = new MyFousAdapter(null);
            mRv.setLayoutManager(new LinearLayoutManager(this));
            mRv.addItemDecoration(new CustomItemDecoration(this, DividerItemDecoration
                    .VERTICAL, R.drawable.divider_gray, SizeUtils.dp2px(17)));
            mRv.setAdapter(mMyFocusAdapter);
            // Same follow flow as the message mode, keyed by user_id. It also refreshes the
            // myFocusBeans snapshot that follow() reads.
            mMyFocusAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.tv_complete_focus) {
                    myFocusBeans = mMyFocusAdapter.getData();
                    if (mPresenter != null) {
                        mPresenter.focus(myFocusBeans.get(position).getUser_id());
                        mCurrentPos = position;
                    }
                }
            });
            mMyFocusAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = new Intent(this, UserCenterActivity.class);
                intent.putExtra("USER_ID", mMyFocusAdapter.getItem(position).getUser_id());
                startActivity(intent);
            });
        }

        // Retry from the error or empty view resets offset to 0, so the result handlers replace
        // the list rather than append to it.
        mSimpleMultiStateView.setonReLoadlistener(() -> {
            offset = 0;
            if (TextUtils.equals(types[0], type)) {
                if (mPresenter != null) {
                    mPresenter.getMyFocusList(offset);
                }
            } else if (TextUtils.equals(types[1], type) && TextUtils.isEmpty(fromPage)) {
                mTvTitle.setText("我的粉丝");
                if (mPresenter != null) {
                    mPresenter.getFansList(offset);
                }
            } else if (TextUtils.equals(types[1], type) && TextUtils.equals(fromPage, "MESSAGE_FRAGMENT")) {
                // 消息页面关注
                if (mPresenter != null) {
                    mPresenter.getMsgFollowPushList(offset + "", "10", "follow");
                }
            }
        });
    }

    /**
     * Called when a request ends. It finishes whichever spinner is active, refresh or load-more.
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
        // Shows the no-network page. Its retry listener, set in initRecycleView, reloads from the
        // first page.
        mSimpleMultiStateView.showNoNetView();
    }

    @Override
    public void showFocusList(List<MyFocusBean> myFocusBeans) {
        showResult(myFocusBeans);
    }

    @Override
    public void showFansList(List<MyFocusBean> myFocusBeans) {
        showResult(myFocusBeans);
    }

    /**
     * Applies the same paging rule as showResult to the message adapter. A non-empty page at
     * offset 0 replaces the list, a later page is appended, an empty later page ends load-more,
     * and an empty first page shows the empty view.
     */
    @Override
    public void getMsgFollowPushListSuccess(List<FollowPushBean> myFocusBeans) {
        if (myFocusBeans != null && myFocusBeans.size() > 0) {
            mSimpleMultiStateView.showContent();
            if (offset > 0) {
                myPushFollowAdapter.addData(myFocusBeans);
            } else {
                myPushFollowAdapter.setNewData(myFocusBeans);
                // Only non-empty first pages are counted, so sendMsg runs on the first such page
                // only. Later refreshes skip it.
                loadCount++;
                if (loadCount == 1 && TextUtils.equals(types[1], type) && TextUtils.equals(fromPage, "MESSAGE_FRAGMENT")) {
                    sendMsg();
                }
            }
        } else {
            if (offset > 0) {
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                myPushFollowAdapter.setNewData(null);
                myPushFollowAdapter.notifyDataSetChanged();
                mSimpleMultiStateView.showEmptyView();
            }
        }
    }

    /**
     * Uses the current item count as the next offset: with 20 rows loaded, the request starts at
     * offset 20. An empty list has nothing to continue from, so load-more is closed as having no
     * more data.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (TextUtils.equals(types[0], type)) {
            offset = mMyFocusAdapter.getItemCount();
            if (offset == 0) {
                mSmartRefresh.finishLoadMoreWithNoMoreData();
                return;
            }
            offset = mMyFocusAdapter.getItemCount();
            if (mPresenter != null) {
                mPresenter.getMyFocusList(offset);
            }
        } else if (TextUtils.equals(types[1], type) && TextUtils.isEmpty(fromPage)) {
            offset = mMyFocusAdapter.getItemCount();
            if (offset == 0) {
                mSmartRefresh.finishLoadMoreWithNoMoreData();
                return;
            }
            offset = mMyFocusAdapter.getItemCount();
            if (mPresenter != null) {
                mPresenter.getFansList(offset);
            }
        } else if (TextUtils.equals(types[1], type) && TextUtils.equals(fromPage, "MESSAGE_FRAGMENT")) {
            offset = myPushFollowAdapter.getItemCount();
            if (offset == 0) {
                mSmartRefresh.finishLoadMoreWithNoMoreData();
                return;
            }
            if (mPresenter != null) {
                offset = myPushFollowAdapter.getItemCount();
                mPresenter.getMsgFollowPushList(offset + "", "10", "follow");
            }
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * Shared by pull-to-refresh and onResume. Resetting offset to 0 makes the result handlers
     * replace the list instead of appending.
     */
    private void refreshData() {
        offset = 0;
        if (TextUtils.equals(types[0], type)) {
            // 加载关注列表
            if (mPresenter != null) {
                mPresenter.getMyFocusList(offset);
            }
        } else if (TextUtils.equals(types[1], type) && TextUtils.isEmpty(fromPage)) {
            // 加载粉丝列表
            if (mPresenter != null) {
                mPresenter.getFansList(offset);
            }
        } else if (TextUtils.equals(types[1], type) && TextUtils.equals(fromPage, "MESSAGE_FRAGMENT")) {
            // 消息页面关注
            if (mPresenter != null) {
                mPresenter.getMsgFollowPushList(offset + "", "10", "follow");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume comes right after initData's initial load, so only later resumes reload
        // the list.
        if (mIsInit) {
            refreshData();
        }
        mIsInit = true;
    }

    /**
     * Only the back button has an action. A click on the refresh layout matches no case in the
     * switch.
     */
    @OnClick({R.id.iv_back, R.id.smart_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    /**
     * Handles the presenter's follow-toggle response for the row at mCurrentPos. Status 0
     * (unfollowed) logs cancel_follow and posts a FollowStatusEvent on the default EventBus with
     * the user id, the status and the returned fan and follow count strings. It then marks the row
     * as hand-cancelled and rebinds it. Status 1 logs follow and clears that mark on the same row.
     */
    @Override
    public void follow(ChangeState changeState) {
        if (changeState != null) {
            if (changeState.getStatus() == 0) {
                EventStatisticsUtil.onEvent(this, "cancel_follow");
                if (TextUtils.equals(types[0], type)) {
                    if (myFocusBeans == null) {
                        return;
                    }
                    // Skips the update when mCurrentPos is past the end of the snapshot list.
                    if (myFocusBeans.size() <= mCurrentPos) {
                        return;
                    }
                    MyFocusBean myFocusBean = myFocusBeans.get(mCurrentPos);
                    if (myFocusBean != null) {
                        EventBus.getDefault().post(new FollowStatusEvent(myFocusBean.getUser_id(), changeState.getStatus(),
                                changeState.getFans_num_str(),changeState.getFollow_num_str()));
                        myFocusBean.setHandCancel(true);
                        // Passing the "change_bg" payload lets the adapter do a partial rebind of
                        // just this row.
                        mMyFocusAdapter.notifyItemChanged(mCurrentPos, "change_bg");
                    }
                } else if (TextUtils.equals(types[1], type) && TextUtils.isEmpty(fromPage)) {
                    if (myFocusBeans == null) {
                        return;
                    }
                    if (myFocusBeans.size() <= mCurrentPos) {
                        return;
                    }
                    MyFocusBean myFocusBean = myFocusBeans.get(mCurrentPos);
                    if (myFocusBean != null) {
                        EventBus.getDefault().post(new FollowStatusEvent(myFocusBean.getUser_id(), changeState.getStatus(),
                                changeState.getFans_num_str(),changeState.getFollow_num_str()));
                        myFocusBean.setHandCancel(true);
                        mMyFocusAdapter.notifyItemChanged(mCurrentPos, "change_bg");
                    }
                }
                // The three modes exclude each other, so at most one of these branches runs, even
                // though this one is a separate if.
                if (TextUtils.equals(types[1], type) && TextUtils.equals(fromPage, "MESSAGE_FRAGMENT")) {
                    // getItem returns null for an out-of-range position, which the null check
                    // below covers.
                    FollowPushBean followPushBean = myPushFollowAdapter.getItem(mCurrentPos);
                    if (followPushBean != null) {
                        EventBus.getDefault().post(new FollowStatusEvent(followPushBean.getSend_uid(), changeState.getStatus(),
                                changeState.getFans_num_str(),changeState.getFollow_num_str()));
                        followPushBean.setHandCancel(true);
                        myPushFollowAdapter.notifyItemChanged(mCurrentPos, "change_bg");
                    }
                }
            }
            if (1 == changeState.getStatus()) {
                EventStatisticsUtil.onEvent(this, "follow");
                if (TextUtils.equals(types[0], type)) {
                    // The follow case reuses the same snapshot and position but sets the mark back
                    // to false.
                    MyFocusBean myFocusBean = myFocusBeans.get(mCurrentPos);
                    if (myFocusBean != null){
                        myFocusBean.setHandCancel(false);
                        mMyFocusAdapter.notifyItemChanged(mCurrentPos, "change_bg");
                    }
                } else if (TextUtils.equals(types[1], type) && TextUtils.isEmpty(fromPage)) {
                    MyFocusBean myFocusBean = myFocusBeans.get(mCurrentPos);
                    if (myFocusBean != null){
                        myFocusBean.setHandCancel(false);
                        mMyFocusAdapter.notifyItemChanged(mCurrentPos, "change_bg");
                    }
                }
                if (TextUtils.equals(types[1], type) && TextUtils.equals(fromPage, "MESSAGE_FRAGMENT")) {
                    FollowPushBean followPushBean = myPushFollowAdapter.getItem(mCurrentPos);
                    if (followPushBean != null) {
                        followPushBean.setHandCancel(false);
                        myPushFollowAdapter.notifyItemChanged(mCurrentPos, "change_bg");
                    }
                }
            }
        }

    }

    /**
     * Applies a page to MyFousAdapter according to offset. Non-empty at offset 0 replaces the data
     * and resets a previous no-more-data state, and non-empty at offset > 0 appends. Empty at
     * offset > 0 marks no more data, and empty at offset 0 clears the list and shows the empty
     * view.
     */
    private void showResult(List<MyFocusBean> myFocusBeans) {
        if (myFocusBeans != null && myFocusBeans.size() > 0) {
            mSimpleMultiStateView.showContent();
            if (offset > 0) {
                mMyFocusAdapter.addData(myFocusBeans);
            } else {
                mMyFocusAdapter.setNewData(myFocusBeans);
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

    /**
     * 发送关注消息已读通知
     */
    public void sendMsg() {
        // Posts the read notice for the "follow" category to EventBus subscribers. It is called at
        // most once per activity instance, from getMsgFollowPushListSuccess.
        EventBus.getDefault().post(new MsgRead("follow"));
    }
}
