/*
 * Lists recommended entries in a RecyclerView and keeps their collection and follow flags in step
 * with events posted on the event bus. initData sets up the title, list and state view, then asks
 * the presenter for the page at the current offset. getRecommendList fills the list or shows the
 * empty state, and onRetry restarts from offset 0. A tap on an entry stores its position in
 * clickPosition and opens the entry's protocol through NativeProtocolHelper. A later String event
 * updates that same row, while an UpdateFollowEvent updates a row of the adapter's nested user
 * list.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.MoreRecommendedAdapter;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerMoreRecommendedComponent;
import com.velridor.tsyt.entity.RecommendListInfo;
import com.velridor.tsyt.event.BaseEvent;
import com.velridor.tsyt.event.UpdateFollowEvent;
import com.velridor.tsyt.mvp.contract.MoreRecommendedContract;
import com.velridor.tsyt.mvp.presenter.MoreRecommendedPresenter;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MoreRecommendedActivity extends MvpActivity<MoreRecommendedPresenter> implements MoreRecommendedContract.View
        , BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.recyclerview)
    RecyclerView mRecycler;
    @BindView(R.id.tv_title)
    TextView mIvTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_right_opo)
    TextView mTvRightOpo;

    private MoreRecommendedAdapter moreRecommendedAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_more_recommended;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMoreRecommendedComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.c_title_view).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void requestFinal() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        boolean aBoolean = SPUtils.getInstance().getBoolean("First", true);

        if (aBoolean) {
            SPUtils.getInstance().put("First", true);
        }
        mIvTitle.setText("动态");
        mTvRightOpo.setVisibility(View.GONE);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts without data; rows arrive only through getRecommendList.
        moreRecommendedAdapter = new MoreRecommendedAdapter(null, this);
        mRecycler.setAdapter(moreRecommendedAdapter);
        initStateView();
        mPresenter.getRecommendList(offset);
        moreRecommendedAdapter.setOnItemChildClickListener(this);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void getRecommendList(List<RecommendListInfo> list) {
        // A null list and an empty one both show the empty view. A non-empty list replaces all
        // rows rather than appending to them.
        if (list != null && list.size() > 0) {
            moreRecommendedAdapter.setNewData(list);
            mSimpleMultiStateView.showContent();
        } else {
            mSimpleMultiStateView.showEmptyView();
        }
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Retry reloads from the start by resetting offset to 0 before asking again.
        offset = 0;
        mPresenter.getRecommendList(offset);
    }

    /**
     * Position of the last tapped entry, read by eventBus; it stays 0 until an entry is tapped.
     */
    private int clickPosition = 0;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_project:
                clickPosition = position;
                // The protocol string of the tapped row decides where NativeProtocolHelper
                // navigates; the row's position is kept above so a later status event can find it.
                NativeProtocolHelper.getInstance().jumpTo(this, false, null,
                        moreRecommendedAdapter.getData().get(position).getProtocol(), "");
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void eventBus(String status) {
        // Any non-empty String posted on the bus counts as the new collection status of the row at
        // clickPosition. For example, after row 2 is tapped, a posted status rewrites row 2's
        // is_collection and redraws only that row; an empty string changes nothing.
        if (!TextUtils.isEmpty(status)) {
            moreRecommendedAdapter.getData().get(clickPosition).setIs_collection(status);
            moreRecommendedAdapter.notifyItemChanged(clickPosition);
        }
    }


    @Subscribe
    public void onEvent(BaseEvent baseEvent) {
        if (baseEvent instanceof UpdateFollowEvent) {
            UpdateFollowEvent followEvent = (UpdateFollowEvent) baseEvent;
            // The status is turned into text for setIs_follow. The event's position indexes the
            // nested moreRecommendedUserAdapter's data, not the outer list, and only that nested
            // row is redrawn.
            String isFollow = String.valueOf(followEvent.status);
            int followPositon = followEvent.position;
            moreRecommendedAdapter
                    .moreRecommendedUserAdapter
                    .getData()
                    .get(followPositon)
                    .setIs_follow(isFollow);
            moreRecommendedAdapter.moreRecommendedUserAdapter.notifyItemChanged(followPositon);
        }
    }
}
