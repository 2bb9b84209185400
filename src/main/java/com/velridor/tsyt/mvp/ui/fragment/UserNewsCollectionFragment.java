/*
 * Shows a paged list of news items collected by another user. On lazy load it reads the user id
 * from the arguments, sets up the refresh layout and adapter, and requests the first page with an
 * offset of 0 and a page size of 10. Refresh resets the inherited offset to 0, while load-more
 * sets it to the number of items already shown. getOtherNewsCollectSuccess uses that offset to
 * choose between replacing the list, appending to it, showing the empty view, or marking that
 * there is no more data. doFianl ends whichever refresh or load state is active.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.UserNewsBeanAdapter;
import com.velridor.tsyt.adapter.decoration.CustomItemDecoration;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerUserNewsCollectionComponent;
import com.velridor.tsyt.entity.ArticleListMultiple;
import com.velridor.tsyt.entity.NewsCollect;
import com.velridor.tsyt.mvp.contract.UserNewsCollectionContract;
import com.velridor.tsyt.mvp.presenter.UserNewsCollectionPresenter;
import com.velridor.tsyt.mvp.ui.activity.VideoCommentActivity;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.pager.SimpleMultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * <pre>
 *     desc   :他人新闻收藏
 * </pre>
 */
public class UserNewsCollectionFragment extends MvpLazyFragment<UserNewsCollectionPresenter> implements UserNewsCollectionContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.SimpleMultiStateView)
    SimpleMultiStateView mSimpleMultiStateView;

    /**
     * Read from the "USER_ID" argument. It stays null when no arguments were given and is passed
     * on to the presenter as it is.
     */
    private String userId;
    /**
     * Not assigned in this class; the adapter's data arrives later through setNewData and addData.
     */
    private List<ArticleListMultiple> newsList;
    private UserNewsBeanAdapter mUserNewsBeanAdapter;
    /**
     * newInstance overwrites this static on every call, so it holds the most recently created
     * instance, not necessarily this one; cleared when that instance is destroyed.
     */
    private static UserNewsCollectionFragment mFragment;
    public static UserNewsCollectionFragment newInstance() {
        mFragment = new UserNewsCollectionFragment();
        return mFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerUserNewsCollectionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_news_collection, container, false);
    }

    @Override
    public void onSelfDestroying() {

    }

    @Override
    public void onDestroy() {
        // The check makes sure that destroying an older instance does not clear the reference held
        // for a newer one.
        if (mFragment == this) {
            mFragment = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Retry restarts at offset 0, so a successful reply replaces the list instead of adding to
        // it.
        offset=0;
        if (mPresenter != null){
            mPresenter.getOtherNewsCollect(userId, offset + "", "10");
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(false, 0.3F).init();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void lazyLoadData() {
        // The user id must be read, and the listener and adapter set up, before the first request,
        // because its reply uses both.
        initNestStateView();

        getIntentData();

        smartRefresh.setOnRefreshLoadMoreListener(this);
        initRecyleView();

        if (mPresenter != null) {
            mPresenter.getOtherNewsCollect(userId, offset + "", "10");
        }
    }

    public void changeDark() {
        if (mImmersionBar != null) {
            mImmersionBar.statusBarDarkFont(true, 0.3F).init();
        }
    }

    public void changeWhite() {
        if (mImmersionBar != null) {
            mImmersionBar.statusBarDarkFont(false, 0.3F).init();
        }
    }

    private void initRecyleView() {

        mUserNewsBeanAdapter = new UserNewsBeanAdapter(newsList);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider inset is 16dp, converted to pixels for the current screen.
        recyclerview.addItemDecoration(new CustomItemDecoration(mContext, DividerItemDecoration.VERTICAL, R.drawable.divider_gray, SizeUtils.dp2px(16)));
        recyclerview.setAdapter(mUserNewsBeanAdapter);

        mUserNewsBeanAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArticleListMultiple articleListMultiple = mUserNewsBeanAdapter.getData().get(position);
            // Items of type "artical" go to the protocol helper, "video" items open
            // VideoCommentActivity with the id as a string extra, and any other type does nothing.
            if (TextUtils.equals("artical", articleListMultiple.getType())) {
                NativeProtocolHelper.getInstance().jumpTo(mContext, articleListMultiple);
            } else if (TextUtils.equals("video", articleListMultiple.getType())) {
                Intent videoCommentIntent = new Intent(mContext, VideoCommentActivity.class);
                videoCommentIntent.putExtra("newsId", articleListMultiple.getId() + "");
                startActivity(videoCommentIntent);
            }
        });
    }

    /**
     * 获取他人新闻集合列表
     *
     * @param newsCollect
     */
    @Override
    public void getOtherNewsCollectSuccess(NewsCollect newsCollect) {
        if (null == newsCollect) return;

        List<ArticleListMultiple> data = newsCollect.getList();
        if (null != data && data.size() > 0) {
            mSimpleMultiStateView.showContent();
            // Example: the first page at offset 0 replaces the list. After 10 items, load-more
            // requests offset 10 and a non-empty reply is appended. An empty reply at offset 10
            // marks no more data, while an empty reply at offset 0 shows the empty view.
            if (offset == 0) {
                mUserNewsBeanAdapter.setNewData(data);
            } else {
                mUserNewsBeanAdapter.addData(data);
                smartRefresh.finishLoadMore();
            }

        } else {
            if (offset == 0) {
                mSimpleMultiStateView.showEmptyView();
            } else {
                smartRefresh.finishLoadMoreWithNoMoreData();
            }
        }

    }


    /**
     * 结束下拉刷新和上拉加载更多状态
     */
    @Override
    public void doFianl() {
        //结束刷新
        if (null != smartRefresh) {
            // Each state is checked on its own, so only the animation that is actually running is
            // ended.
            if (smartRefresh.getState() == RefreshState.Refreshing) {
                smartRefresh.finishRefresh();
            }
            if (smartRefresh.getState() == RefreshState.Loading) {
                smartRefresh.finishLoadMore();
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next page starts after the items already shown; for example, 20 items give offset
        // 20. With no items there is nothing to page past, so load-more is turned off and no
        // request is made.
        offset = mUserNewsBeanAdapter.getItemCount();
        if (offset==0){
            smartRefresh.setNoMoreData(true);
            return;
        }
        if (mPresenter != null) mPresenter.getOtherNewsCollect(userId, offset + "", "10");
    }
    

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Starting from 0 makes the success handler replace the list with the first page.
        offset = 0;

        if (mPresenter != null) mPresenter.getOtherNewsCollect(userId, offset + "", "10");
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * 获取传递过来的数据
     */
    private void getIntentData() {
        Bundle arguments = getArguments();
        // When no arguments are present, userId keeps its previous value.
        if (arguments != null){
            userId = arguments.getString("USER_ID");
        }
    }
}
