/*
 * Shows one category's list of the user's own articles in a refreshable RecyclerView, paged by
 * offset through the presenter's personalArticle request, whose result comes back in
 * personalArticle and either replaces the list (offset 0) or is appended to it. mOffset is the
 * shared paging state: refresh, retry and onResume reset it to 0, while load-more sets it to the
 * current row count. Deleting goes through a confirmation dialog, then posts a DeleteArticleEvent
 * on EventBus and asks the presenter to delete the article on the server. Every subscribed
 * instance removes a row only when both its position and its id match the event. The list and
 * adapter created in initData must exist before any result or event arrives.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortevik.library.dialog.MessageDialog;
import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.MyArticleAdapter;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerMyArticleComponent;
import com.velridor.tsyt.entity.MyArticle;
import com.velridor.tsyt.event.DeleteArticleEvent;
import com.velridor.tsyt.mvp.contract.MyArticleContract;
import com.velridor.tsyt.mvp.presenter.MyArticlePresenter;
import com.velridor.tsyt.mvp.ui.activity.ArticleDetail2Activity;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyArticleFragment extends MvpLazyFragment<MyArticlePresenter> implements MyArticleContract.View, OnRefreshLoadMoreListener {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Backing list handed to the adapter; it is changed in place and the adapter is notified, so
     * it must not be replaced by a new list object.
     */
    private List<MyArticle> mMyArticles;
    private MyArticleAdapter mArticleAdapter;

    /**
     * Offset sent with each request: 0 means the first page, otherwise it is the number of rows
     * already shown.
     */
    private int mOffset;
    /**
     * Category id read from the arguments and passed unchanged to every request.
     */
    private String mCatId;

    /**
     * Stores catId in the arguments bundle so it survives fragment recreation; initData reads it
     * back under the same "catId" key.
     */
    public static MyArticleFragment newInstance(String catId) {
        MyArticleFragment fragment = new MyArticleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("catId", catId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the contract view, which injects the
        // presenter into it.
        DaggerMyArticleComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_my_article, container, false);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Relies on the arguments set by newInstance; without them getArguments returns null and
        // this line throws.
        mCatId = getArguments().getString("catId");
        mMyArticles = new ArrayList<>();
        mArticleAdapter = new MyArticleAdapter(mMyArticles);
        mRecyclerView.setAdapter(mArticleAdapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        mArticleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The id is parsed with Integer.valueOf below, so an id that is not a decimal integer
            // throws NumberFormatException.
            String newsId = mMyArticles.get(position).getId();
            if (view.getId() == R.id.tv_comment_num) {   //评论
                Intent intent = new Intent(mContext, ArticleDetail2Activity.class);
                intent.putExtra("news_id", Integer.valueOf(newsId));
                intent.putExtra("article", "article");
                startActivity(intent);

            } else if (view.getId() == R.id.tv_delete_article) { //删除
                showDeleteDialog(position, newsId);

            }
        });

        mArticleAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyArticle article = mMyArticles.get(position);
            //仅审核状态为 2 的文章可打开详情
            if (TextUtils.equals("2", article.getVerify())) {
                String id = article.getId();
                Intent intent = new Intent(mContext, ArticleDetail2Activity.class);
                intent.putExtra("news_id", Integer.valueOf(id));
                intent.putExtra("article", "article");
                startActivity(intent);
            }

        });
    }

    private void showDeleteDialog(final int position, final String newsId) {
        new MessageDialog.Builder(getActivity())
                .setTitle("警告")
                .setMessage("删除后将无法恢复")
                // "确定"按钮走 onCancel 回调，"取消"按钮走 onConfirm 回调
                .setCancel("确定")
                .setCancelColor(0xFFE62222)
                .setConfirm("取消")
                .setConfirmColor(0xFF222222)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                        deleteArticle(position, newsId);
                    }
                })
                .show();
    }

    /**
     * Posts the removal event before the server call, so the row is removed at once by every
     * subscribed instance whose row at that position has this id; when the presenter is null, the
     * server delete is skipped.
     */
    private void deleteArticle(int position, String newsId) {
        EventBus.getDefault().post(new DeleteArticleEvent(newsId, position));
        if (mPresenter != null) {
            mPresenter.delPersonalArticle(newsId);
        }
    }

    @Override
    protected void lazyLoadData() {
        initStateView();
        requestHttp();

    }

    private void requestHttp() {
        if (mPresenter != null) {
            mPresenter.personalArticle(mCatId, mOffset);
        }
    }


    @Override
    public void personalArticle(List<MyArticle> myArticleList) {
        // A null or empty result shows the empty state on the first page, and on later pages tells
        // the refresh layout that there is no more data.
        if (myArticleList == null || myArticleList.size() == 0) {
            if (mOffset == 0) {
                mSimpleMultiStateView.showEmptyView("暂无文章");
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (mOffset == 0) {
                mMyArticles.clear();
                mMyArticles.addAll(myArticleList);
                mArticleAdapter.notifyDataSetChanged();
            } else {
                // New rows go after the existing ones: with 20 rows shown and 10 new, positions 20
                // to 29 are reported as inserted.
                int start = mMyArticles.size();
                mMyArticles.addAll(myArticleList);
                mArticleAdapter.notifyItemRangeInserted(start, myArticleList.size());
            }
            mSimpleMultiStateView.showContent();

        }
    }

    @Override
    public void delPersonalArticleSuccess(String resData) {
        // Finds the index of the row whose id equals the returned resData and posts the removal
        // event with it; nothing is posted when no row matches.
        if (mMyArticles == null || mMyArticles.size() == 0) {
            return;
        }
        int pos = -1;
        for (int i = 0; i < mMyArticles.size(); i++) {
            if (TextUtils.equals(resData, mMyArticles.get(i).getId())) {
                pos = i;
                break;
            }
        }

        if (pos != -1) {
            EventBus.getDefault().post(new DeleteArticleEvent(resData, pos));
        }
    }

    /**
     * Every loaded category tab receives the event, so the row at the position is removed only
     * when it holds the deleted article.
     */
    @Subscribe
    public void deleteArticle(DeleteArticleEvent event) {
        int pos = event.getPosition();
        if (isDataLoaded) {
            // The size check guards get(pos): with 3 rows and pos 3 nothing is removed. The id
            // check stops another tab from removing an unrelated row at the same index.
            if (mMyArticles.size() > pos && TextUtils.equals(event.getNewsId(), mMyArticles.get(pos).getId())) {
                mMyArticles.remove(event.getPosition());
                mArticleAdapter.notifyItemRemoved(event.getPosition());
                if (mMyArticles.size() == 0) {
                    mSimpleMultiStateView.showEmptyView();
                }
                LogUtils.wTag("删除", "deleteArticle   pos==" + pos);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once data has loaded, every resume refetches the first page, which replaces the list
        // because mOffset is 0.
        if (isDataLoaded) {
            mOffset = 0;
            requestHttp();
        }

    }


    @Override
    public void requestEnd() {
        // Stops both the refresh and the load-more indicators, since either one may have started
        // the request.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Uses the shown row count as the next offset, so with 20 rows the request starts at 20;
        // with no rows there is nothing to page after, and loading stops.
        mOffset = mArticleAdapter.getItemCount();
        if (mOffset == 0) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            requestHttp();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mOffset = 0;
        requestHttp();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Retry restarts from the first page.
        mOffset = 0;
        requestHttp();
    }
}
