/*
 * Shows a paged list of another user's project collections in a pull-to-refresh list, and opens a
 * detail screen when a row is tapped. Loading starts in lazyLoadData, which reads the user id,
 * wires the refresh listener and the adapter, then asks the presenter for the first page. The
 * presenter answers through getOtherProjectCollectSucess and doFinal. Pages are requested by item
 * offset with a fixed size of "10". The inherited offset field is shared by the refresh, retry,
 * load-more and success paths, so the success handler tells a first page from a later one by
 * whether offset is zero.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.velridor.tsyt.adapter.UserProjectBeanAdapter;
import com.velridor.tsyt.adapter.decoration.CustomItemDecoration;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerUserProjectCollectionComponent;
import com.velridor.tsyt.entity.UserProjectCollect;
import com.velridor.tsyt.mvp.contract.UserProjectCollectionContract;
import com.velridor.tsyt.mvp.presenter.UserProjectCollectionPresenter;
import com.velridor.tsyt.mvp.ui.activity.FilmDetailActivity;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.pager.SimpleMultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class UserProjectCollectionFragment extends MvpLazyFragment<UserProjectCollectionPresenter>
        implements UserProjectCollectionContract.View, OnRefreshLoadMoreListener {
    /**
     * Holds the instance most recently created by newInstance; cleared when that instance is
     * destroyed.
     */
    private static UserProjectCollectionFragment mFragment;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.SimpleMultiStateView)
    SimpleMultiStateView mSimpleMultiStateView;

    /**
     * Sent as-is with every page request, including retry and refresh.
     */
    private String userId;


    private UserProjectBeanAdapter mUserProjectBeanAdapter;
    /**
     * Never assigned in this class, so the adapter is constructed with null and its rows come only
     * from setNewData and addData.
     */
    private List<UserProjectCollect.ListBean> filmProjectBeans;

    public static UserProjectCollectionFragment newInstance() {
        // Overwrites the static reference on every call and sets no arguments, so the caller has
        // to attach a bundle for USER_ID to be found.
        mFragment = new UserProjectCollectionFragment();
        return mFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view so the presenter can call back into
        // it; inject fills mPresenter, which the request methods still null-check.
        DaggerUserProjectCollectionComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_project_collection, container, false);
    }

    private void initRecyleView() {
        mUserProjectBeanAdapter = new UserProjectBeanAdapter(filmProjectBeans);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The 16dp value is converted to pixels for the current screen density before it reaches
        // the divider decoration.
        recyclerview.addItemDecoration(new CustomItemDecoration(mContext, DividerItemDecoration.VERTICAL, R.drawable.divider_gray, SizeUtils.dp2px(16)));
        recyclerview.setAdapter(mUserProjectBeanAdapter);
        mUserProjectBeanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's current data rather than filmProjectBeans, since pages
                // arrive through setNewData and addData; the clicked item's id goes to
                // FilmDetailActivity under the "id" extra.
                List<UserProjectCollect.ListBean> data = mUserProjectBeanAdapter.getData();
                Intent intent = new Intent(mContext, FilmDetailActivity.class);
                intent.putExtra("id", data.get(position).getId());
                startActivity(intent);

            }
        });

    }

    /**
     * changeDark and changeWhite do nothing until the immersion bar exists.
     */
    public void changeDark() {
        if (mImmersionBar != null) {
            mImmersionBar.statusBarDarkFont(true, 0.3f).init();
        }
    }

    public void changeWhite() {
        if (mImmersionBar != null) {
            mImmersionBar.statusBarDarkFont(false, 0.3f).init();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * 初始化沉浸式
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(false, 0.3f).init();
    }


    @Override
    protected void onRetry() {
        super.onRetry();
        // Retry reloads from the first page, so a successful result replaces the list instead of
        // appending to it.
        offset = 0;
        if (mPresenter != null) {
            mPresenter.getOtherProjectCollect(userId, offset + "", "10");
        }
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
    public void onSelfDestroying() {

    }

    @Override
    public void onDestroy() {
        // Clears the static only while it still points at this instance, so destroying an older
        // fragment doesn't drop a newer one created since.
        if (mFragment == this) {
            mFragment = null;
        }
        super.onDestroy();
    }

    @Override
    protected void lazyLoadData() {
        // Order matters: userId must be read and the adapter created before the request, because
        // the request carries userId and the success callback writes into mUserProjectBeanAdapter.
        initNestStateView();
        getIntentData();
        smartRefresh.setOnRefreshLoadMoreListener(this);
        initRecyleView();
        if (mPresenter != null) {
            mPresenter.getOtherProjectCollect(userId, offset + "", "10");
        }
    }

    @Override
    public void getOtherProjectCollectSucess(UserProjectCollect userProjectCollect) {
        // Example: offset 0 with 10 rows replaces the list; offset 10 with 10 rows appends them
        // and ends the load-more spinner; offset 10 with no rows marks that no more data exists;
        // offset 0 with no rows shows the empty view. A null response changes nothing here.
        if (userProjectCollect != null) {
            List<UserProjectCollect.ListBean> list = userProjectCollect.getList();
            if (list != null && list.size() > 0) {
                mSimpleMultiStateView.showContent();
                if (offset == 0) {
                    mUserProjectBeanAdapter.setNewData(list);
                } else {
                    mUserProjectBeanAdapter.addData(list);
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
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void doFinal() {
        if (smartRefresh != null) {
            // Ends whichever gesture is still running, covering cases the success handler leaves
            // open, such as a null response or a refreshed first page.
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
        // The next page starts after the rows already shown: with 20 rows, offset becomes 20 and
        // the request asks for 10 from there.
        offset = mUserProjectBeanAdapter.getItemCount();
        // With no rows there is nothing to page from, so load-more is switched off and no request
        // is sent.
        if (offset == 0) {
            smartRefresh.setNoMoreData(true);
            return;
        }
        if (mPresenter != null) {
            mPresenter.getOtherProjectCollect(userId, offset + "", "10");
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh resets offset to 0 so the success handler replaces the list with the first page.
        offset = 0;
        if (mPresenter != null) {
            mPresenter.getOtherProjectCollect(userId, offset + "", "10");
        }
    }

    /**
     * If this instance was not created through newInstance with a "USER_ID" argument, userId stays
     * null.
     */
    private void getIntentData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            userId = arguments.getString("USER_ID");
        }
    }
}
