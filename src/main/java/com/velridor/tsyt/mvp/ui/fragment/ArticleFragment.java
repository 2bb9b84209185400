/*
 * Shows a paged list of articles for one category and keeps it in step with like and delete
 * events. The first lazy load reads the category id, sets up the state view and pull-to-refresh,
 * and requests the first page. Refresh, retry and load-more each reset or advance the inherited
 * offset before calling requestNet. The presenter answers through showNewList and requestFinal,
 * where offset decides whether a page replaces the adapter data or extends it. EventBus events
 * update or remove single items in place.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.ArticleAdapter;
import com.velridor.tsyt.adapter.decoration.CustomItemDecoration;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerArticleComponent;
import com.velridor.tsyt.entity.ArticleListMultiple;
import com.velridor.tsyt.event.BaseEvent;
import com.velridor.tsyt.event.DeleteArticleEvent;
import com.velridor.tsyt.event.UpdateCommentSum;
import com.velridor.tsyt.event.UpdateZanNum;
import com.velridor.tsyt.mvp.contract.ArticleContract;
import com.velridor.tsyt.mvp.presenter.ArticlePresenter;
import com.velridor.tsyt.mvp.ui.activity.MainActivity;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment
 * 文章列表 Fragment
 */
public class ArticleFragment extends MvpLazyFragment<ArticlePresenter> implements
	ArticleContract.View, OnRefreshLoadMoreListener {

	@BindView(R.id.recyclerview)
	RecyclerView mRecyclerView;
	@BindView(R.id.smart_refresh)
	SmartRefreshLayout mSmartRefresh;

	private ArticleAdapter articleAdapter;

	// 外部数据
	private String catId;//news(文章分类ID)
	/**
	 * The host must be a MainActivity. It is passed to the adapter and asked to switch pages when
	 * an item is clicked.
	 */
	private MainActivity mActivity;

	public static ArticleFragment newInstance(String catId) {
		ArticleFragment fragment = new ArticleFragment();
		Bundle bundle = new Bundle();
		bundle.putString("cat_id", catId);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override public void onAttach(Context context) {
		super.onAttach(context);
		mActivity = (MainActivity) context;
	}

	public void setupFragmentComponent(AppComponent appComponent) {
		DaggerArticleComponent
				.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);

	}

	@Override public View initView(LayoutInflater inflater, ViewGroup container,
								   Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_article, container, false);
	}

	@Override public void initData(Bundle savedInstanceState) {
		//adapter
		articleAdapter = new ArticleAdapter(mActivity,null, "news");

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
		mRecyclerView.setLayoutManager(linearLayoutManager);
		mRecyclerView.addItemDecoration(
				new CustomItemDecoration(mContext,
				LinearLayoutManager.VERTICAL,
				R.drawable.divider_gray, SizeUtils.dp2px(16)));
		mRecyclerView.setAdapter(articleAdapter);

		articleAdapter.addClickItemListener(() -> {
			// A click on any item switches MainActivity to page index 2.
			mActivity.pageTo(2);
		});
	}

	@Override public void requestFinal() {
		if (mSmartRefresh != null) {
			// Each check reads the current state, so only the animation that is actually running
			// gets finished.
			if (mSmartRefresh.getState() == RefreshState.Refreshing) {
				mSmartRefresh.finishRefresh();
			}
			if (mSmartRefresh.getState() == RefreshState.Loading) {
				mSmartRefresh.finishLoadMore();
			}
		}
	}

	@Override public void showNewList(List<ArticleListMultiple> list) {
		// An offset above zero marks a load-more reply. For example, with 20 items shown, a reply
		// of 10 items is appended, while an empty reply marks that there is no more data. With
		// offset 0, a reply replaces the data, or clears it and shows the empty view.
		if (list != null && list.size() > 0) {
			if (offset > 0) {
				articleAdapter.addData(list);
			} else {
				articleAdapter.setNewData(list);
				mSimpleMultiStateView.showContent();
			}
		} else {
			if (offset > 0) {
				mSmartRefresh.finishLoadMoreWithNoMoreData();
			} else {
				articleAdapter.getData().clear();//清空数据
				mSimpleMultiStateView.showEmptyView();
			}
		}
	}

	@Override public void onLoadMore(RefreshLayout refreshLayout) {
		// Sets offset to the number of items shown, so the next page starts after the last one;
		// with 20 items shown the request asks from offset 20.
		offset = articleAdapter.getItemCount();
		requestNet();
	}

	@Override public void onRefresh(RefreshLayout refreshLayout) {
		// Refresh goes back to the first page, and its reply replaces the current data.
		offset = 0;
		requestNet();
	}

	@Override protected void lazyLoadData() {
		Bundle bundle = getArguments();
		if (bundle != null) {
			catId = bundle.getString("cat_id");
		}

		// 初始化状态
		initStateView();
		mSimpleMultiStateView.setEmptyViewClick(true);

		// 加载网络
		mSmartRefresh.setOnRefreshLoadMoreListener(this);
		// The first lazy load always requests from offset 0.
		offset = 0;
		requestNet();

	}

	private void requestNet(){
		// No request is sent if no presenter has been injected.
		if (mPresenter != null){
			mPresenter.getNewList(offset ,catId);
		}
	}

	@Override protected void onRetry() {
		super.onRetry();
		offset = 0;
		// Clears the no-more-data state set by finishLoadMoreWithNoMoreData, so load-more works
		// again after a retry.
		mSmartRefresh.setNoMoreData(false);
		requestNet();
	}

	@Subscribe
	public void onEvent(BaseEvent event) {
		if (event == null) {
			return;
		}

		// UpdateCommentSum events are accepted but change nothing.
		if (event instanceof UpdateCommentSum) {
			// 评论数变化时不做处理
		}else if (event instanceof UpdateZanNum){
			UpdateZanNum eventZan = (UpdateZanNum) event;

			List<ArticleListMultiple> listData = articleAdapter.getData();
			// Events that arrive before data has loaded, or while the list is empty, are ignored.
			if (!isDataLoaded || listData.size() <= 0){
				return;
			}

			for (int i = 0; i < listData.size(); i++) {
				ArticleListMultiple item = listData.get(i);

				// The event carries the id as a string, which is parsed to an int for comparison.
				// Only the first matching item is updated.
				if (item.getId() == Integer.parseInt(eventZan.id)){
					item.setZan_sum_str(eventZan.likeNums);
					item.setUser_like_status(""+eventZan.likeStatus);

					// Passing the item as a payload refreshes just that row.
					articleAdapter.notifyItemChanged(i, item);
					break;
				}
			}
		}else if (event instanceof DeleteArticleEvent){
			final DeleteArticleEvent eventDelete = (DeleteArticleEvent) event;
			String newsId = eventDelete.getNewsId();

			List<ArticleListMultiple> listData = articleAdapter.getData();
			if (!isDataLoaded || listData.size() <= 0){
				return;
			}

			for (int i = 0; i < listData.size(); i++) {
				ArticleListMultiple item = listData.get(i);

				if (item.getId() == Integer.parseInt(newsId)){
					// The item is removed from the adapter's own data list and then the whole list
					// is refreshed. The break right after the removal stops the loop before it
					// reaches the shifted indexes.
					listData.remove(item);
					articleAdapter.notifyDataSetChanged();
					break;
				}
			}
		}
	}

	@Override public boolean useEventBus() {
		// Returning true turns on EventBus for this fragment, which the @Subscribe onEvent method
		// depends on.
		return true;
	}

}
