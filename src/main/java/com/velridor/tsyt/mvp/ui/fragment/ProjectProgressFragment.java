/*
 * Shows a project's progress timeline, one page at a time, to a logged-in user, and must be hosted
 * by FilmDetailActivity. The lazy load checks the login state: logged out shows the no-login
 * panel, logged in requests the first page. A LoginChangeEvent resets the offset and reloads. Each
 * success result either replaces or appends to the shared list, and decides for every item whether
 * to show a year header by comparing it with the item before it. Tapping an item opens its detail
 * page. requestProgressUrl fetches a node file URL, and the result opens in a web dialog.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.ProjectProgressAdapter;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerProjectProgressComponent;
import com.velridor.tsyt.entity.ProjectProgress;
import com.velridor.tsyt.entity.ProjectProgressData;
import com.velridor.tsyt.entity.QueryProgress;
import com.velridor.tsyt.event.LoginChangeEvent;
import com.velridor.tsyt.mvp.contract.ProjectProgressContract;
import com.velridor.tsyt.mvp.presenter.ProjectProgressPresenter;
import com.velridor.tsyt.mvp.ui.activity.FilmDetailActivity;
import com.velridor.tsyt.mvp.ui.activity.ProgressDetailActivity;
import com.velridor.tsyt.mvp.ui.dialog.WebDetailDialog;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ProjectProgressFragment extends MvpLazyFragment<ProjectProgressPresenter> implements ProjectProgressContract.View, OnLoadMoreListener {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.s_no_login)
    NestedScrollView mSNoLogin;
    @BindView(R.id.rv_project_progress)
    RecyclerView mRvProjectProgress;


    /**
     * Offset of the page being requested. It is 0 for the first page and the loaded item count for
     * later pages, so success handling uses it to choose between replacing and appending.
     */
    private int mOffset = 0;
    private String mProjectId;
    private List<ProjectProgress> mProjectProgresses;
    private ProjectProgressAdapter mProgressAdapter;
    private FilmDetailActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        // The stored activity later hosts the web dialog.
        mActivity = (FilmDetailActivity) context;
    }

    /**
     * The project id travels in the arguments under "id", so the fragment must be built here for
     * initData to find it.
     */
    public static ProjectProgressFragment newInstance(String id) {
        ProjectProgressFragment fragment = new ProjectProgressFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerProjectProgressComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_project_progress, container, false);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments() is null if the fragment was not created through newInstance, and this
        // line would then throw.
        mProjectId = getArguments().getString("id");
        mProjectProgresses = new ArrayList<>();

        // The adapter and the fragment share the same list object, so changing mProjectProgresses
        // and then notifying is how the screen updates.
        mProgressAdapter = new ProjectProgressAdapter(mProjectProgresses);
        mRvProjectProgress.setAdapter(mProgressAdapter);
        mRefreshLayout.setOnLoadMoreListener(this);

        mProgressAdapter.setOnItemClickListener((adapter, view, position) -> {

            Intent intent = new Intent(mContext,ProgressDetailActivity.class);
            // Reads the tapped item from the shared list by adapter position and passes its id as
            // "progress_id".
            intent.putExtra("progress_id", mProjectProgresses.get(position).getId());
            launchActivity(intent);
        });

    }

    private void showWebDialog(String url) {
        WebDetailDialog dialog = new WebDetailDialog(mActivity, url);
        // Shows the dialog only when it is neither added nor visible, which guards against showing
        // it twice.
        if (!dialog.isAdded() && !dialog.isVisible()) {
            dialog.show();
        }
    }

    /**
     * 请求节点文件
     */
    public void requestProgressUrl(String progressId) {
        // The presenter can be null if injection has not happened yet, and then the request is
        // silently skipped.
        if (mPresenter != null) {
            mPresenter.queryProgressUrl(progressId);
        }
    }

    @Override
    protected void lazyLoadData() {
        // On the first lazy load mOffset is still 0, so a logged-in user gets the first page.
        loginStatusChange(GlobalUserInfo.getInstance().isLogin());
    }

    private void loginStatusChange(boolean isLogin) {

        // Logged in means the refresh list replaces the no-login panel and a request is made with
        // the current offset. Logged out only swaps the visibility and requests nothing.
        if (isLogin) {
            mRefreshLayout.setVisibility(View.VISIBLE);
            mSNoLogin.setVisibility(View.GONE);
            initNestStateView();
            if (mPresenter != null) {
                mPresenter.projectProgress(mProjectId, mOffset);
            }
        } else {
            mRefreshLayout.setVisibility(View.GONE);
            mSNoLogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 登录成功
     */
    @Subscribe
    public void loginSuccess(LoginChangeEvent event) {
        // Every LoginChangeEvent is treated as a login. It swaps in the list and requests data
        // from the first page.
        mOffset = 0;
        loginStatusChange(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next offset is the number of items already shown. For example, 10 items give offset
        // 10. With no items there is nothing to continue from, so load-more just stops.
        mOffset = mProgressAdapter.getItemCount();
        if (mOffset == 0) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            if (mPresenter != null) {
                mPresenter.projectProgress(mProjectId, mOffset);
            }
        }
    }

    @Override
    public void projectProgressSuccess(ProjectProgressData data) {
        List<ProjectProgress> projectProgresses = data.getData();
        // An empty first page shows the empty view, while an empty later page only marks that no
        // more data exists.
        if (projectProgresses == null || projectProgresses.size() == 0) {
            if (mOffset == 0) {
                mSimpleMultiStateView.showEmptyView();
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }

        } else {

            // The future count from the response is passed to the adapter before the list changes.
            mProgressAdapter.setFutureNum(data.getFuture_num());
            if (mOffset == 0) {
                // The first page starts the year grouping from scratch. For example, years 2021,
                // 2021 and 2020 give showYear values true, false and true.
                for (int i = 0; i < projectProgresses.size(); i++) {
                    ProjectProgress progress = projectProgresses.get(i);
                    if (i == 0) {
                        progress.setShowYear(true);
                    } else {
                        if (TextUtils.equals(progress.getYear(), projectProgresses.get(i - 1).getYear())) {
                            progress.setShowYear(false);
                        } else {
                            progress.setShowYear(true);
                        }
                    }
                }
                // The list is cleared and refilled in place, not replaced, because the adapter
                // holds this same list.
                mProjectProgresses.clear();
                mProjectProgresses.addAll(projectProgresses);
                mProgressAdapter.notifyDataSetChanged();
            } else {
                // For example, if the last loaded item is from 2020 and the new page is 2020 then
                // 2019, the flags become false and then true. This needs the list to be non-empty,
                // which holds because onLoadMore only requests when the count is above 0.
                for (int i = 0; i < projectProgresses.size(); i++) {
                    ProjectProgress progress = projectProgresses.get(i);
                    // the first new item continues from the last loaded one
                    ProjectProgress previous = i == 0
                            ? mProjectProgresses.get(mProjectProgresses.size() - 1)
                            : projectProgresses.get(i - 1);
                    if (TextUtils.equals(progress.getYear(), previous.getYear())) {
                        progress.setShowYear(false);
                    } else {
                        progress.setShowYear(true);
                    }
                }
                mProjectProgresses.addAll(projectProgresses);
                // The insert starts where the old list ended. For example, 10 old items plus 5 new
                // ones gives a list of 15, and the range starts at 10 with a count of 5.
                mProgressAdapter.notifyItemRangeInserted(mProjectProgresses.size() - projectProgresses.size(), projectProgresses.size());
            }
            mSimpleMultiStateView.showContent();
        }
    }

    @Override
    public void questSuccess() {
        // The null check covers calls that arrive after the views were unbound.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void queryProgressUrlSuccess(QueryProgress queryProgress) {
        // A null result is ignored, so no dialog opens.
        if (queryProgress == null) {
            return;
        }
        showWebDialog(queryProgress.getDetail_url());
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // A retry always restarts from the first page, which makes the next success replace the
        // list.
        mOffset = 0;
        if (mPresenter != null) {
            mPresenter.projectProgress(mProjectId, mOffset);
        }
    }

    @Override
    public boolean useEventBus() {
        // Returning true lets the base class register this fragment for events, which the
        // @Subscribe login handler needs.
        return true;
    }
}
