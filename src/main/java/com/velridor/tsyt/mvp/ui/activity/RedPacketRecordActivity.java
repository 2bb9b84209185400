/*
 * Shows a paged list of the user's red-packet records with pull-to-refresh and load-more. initData
 * builds the list and asks the presenter for the page at the current offset. The presenter answers
 * through getRedpackListSuccess with the data and through requestFinal when the request ends. The
 * shared offset field decides what a response does: refresh sets it to 0 so the list is replaced,
 * and load-more sets it to the row count so the new page is appended.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.decoration.RedPacketRecordAdapter;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerRedPacketRecordComponent;
import com.velridor.tsyt.entity.RedpackListInfo;
import com.velridor.tsyt.mvp.contract.RedPacketRecordContract;
import com.velridor.tsyt.mvp.presenter.RedPacketRecordPresenter;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Description：我的红包记录
 */
public class RedPacketRecordActivity extends MvpActivity<RedPacketRecordPresenter>
		implements RedPacketRecordContract.View, OnRefreshLoadMoreListener {

	@BindView(R.id.recyclerview)
	RecyclerView recyclerview;
	@BindView(R.id.smart_refresh)
	SmartRefreshLayout mSmart;


	private RedPacketRecordAdapter redPacketRecordAdapter;


	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_red_packet_record;
	}

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		DaggerRedPacketRecordComponent.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		initStateView();
		// The adapter starts with no list; rows arrive only through getRedpackListSuccess.
		redPacketRecordAdapter = new RedPacketRecordAdapter(null);
		LinearLayoutManager layoutmanager = new LinearLayoutManager(this);
		recyclerview.setLayoutManager(layoutmanager);
		recyclerview.setAdapter(redPacketRecordAdapter);
		mSmart.setOnRefreshLoadMoreListener(this);
		// The first request uses whatever offset holds at this point; refresh and load-more set it
		// explicitly before asking.
		if (null != mPresenter) {
			mPresenter.myRedpackList(offset);
		}
	}

	@OnClick({R.id.iv_back})
	public void OnClick(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
		}
	}

	@Override
	public void getRedpackListSuccess(RedpackListInfo info) {
		if (info != null) {
			if (info.getList() != null && info.getList().size() > 0) {
				// An offset of 0 means a first load or a refresh, so the old rows are replaced and
				// the state view switches to the list.
				if (offset == 0) {
					redPacketRecordAdapter.setNewData(info.getList());
					mSimpleMultiStateView.showContent();
				}else {
					redPacketRecordAdapter.addData(info.getList());
				}
			}else {
				// An empty page after offset 20 means the end was reached, so the footer shows
				// that no more data exists. An empty page at offset 0 clears stale rows so that a
				// refresh returning nothing shows the empty view.
				if (offset>0){
					mSmart.finishLoadMoreWithNoMoreData();
				}else {
					redPacketRecordAdapter.getData().clear();
					redPacketRecordAdapter.notifyDataSetChanged();
					mSimpleMultiStateView.showEmptyView();
				}
			}
		}
	}

	/**
	 * Runs after each request ends. The state is read twice so that only the indicator that is
	 * actually running gets closed.
	 */
	@Override
	public void requestFinal() {
		if (mSmart != null) {
			if (mSmart.getState() == RefreshState.Refreshing) {
				mSmart.finishRefresh();
			}
			if (mSmart.getState() == RefreshState.Loading) {
				mSmart.finishLoadMore();
			}
		}
	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		// The next page starts after the rows already shown. For example, 20 rows give offset 20.
		offset = redPacketRecordAdapter.getItemCount();
		mPresenter.myRedpackList(offset);
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		// Resetting to 0 makes getRedpackListSuccess replace the list instead of appending to it.
		offset = 0;
		mPresenter.myRedpackList(offset);
	}
}
