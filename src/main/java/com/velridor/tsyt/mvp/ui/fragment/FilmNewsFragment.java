/*
 * Shows a paged list of collected news items with pull-to-refresh, load-more and an edit mode for
 * removing entries. Requests go through the injected presenter with a string offset and a fixed
 * page size of "10". Results arrive in getNewsCollectListSucess, which replaces the adapter data
 * at offset 0 and appends otherwise. Edit mode is carried by each item's expand flag and selection
 * by its select flag. The host activity toggles edit mode with refreshAdapterForManageButton and
 * then calls newsCancel, whose chosen items wait in removeList until cancelNewsCollectSucess drops
 * them.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.FilmNewsBeanAdapter;
import com.velridor.tsyt.adapter.decoration.CustomItemDecoration;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerFilmNewsComponent;
import com.velridor.tsyt.entity.ArticleListMultiple;
import com.velridor.tsyt.entity.NewsCollect;
import com.velridor.tsyt.mvp.contract.FilmNewsContract;
import com.velridor.tsyt.mvp.presenter.FilmNewsPresenter;
import com.velridor.tsyt.mvp.ui.activity.MyCollectionMoiveActivity;
import com.velridor.tsyt.mvp.ui.activity.VideoCommentActivity;
import com.velridor.tsyt.utils.EventStatisticsUtil;
import com.velridor.tsyt.utils.FilmToast;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.pager.SimpleMultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilmNewsFragment extends MvpLazyFragment<FilmNewsPresenter> implements FilmNewsContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.recyclerview)

    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    @BindView(R.id.SimpleMultiStateView)
    SimpleMultiStateView mSimpleMultiStateView;
    /**
     * Holds only the page from the latest successful response, not every loaded item; each
     * response reassigns it.
     */
    private List<ArticleListMultiple> list;
    private FilmNewsBeanAdapter filmNewsBeanAdapter;
    /**
     * Edit-mode key last passed to refreshAdapterForManageButton. While it is 1, newly loaded
     * pages have their expand flag flipped before they are appended. It is reset to 0 after a
     * refresh finishes and when newsCancel finds nothing selected.
     */
    private int state = 0;
    /**
     * Kept in a field so the button listeners can dismiss the same dialog; they only run after
     * this field is assigned.
     */
    private AlertDialog alertDialog;

    public static FilmNewsFragment newInstance() {
        return new FilmNewsFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFilmNewsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_film_news, container, false);
    }

    /**
     * Restarts from the first page; offset 0 makes the response replace the adapter data rather
     * than append.
     */
    @Override
    protected void onRetry() {
        super.onRetry();
        offset = 0;
        if (mPresenter != null) {
            mPresenter.getNewsCollectList(offset + "", "10");
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * The state view, listener and adapter are set up before the first request, because the
     * response writes straight into filmNewsBeanAdapter.
     */
    @Override
    protected void lazyLoadData() {
        initStateView();
        smartRefresh.setOnRefreshLoadMoreListener(this);
        initRecyleView();
        if (mPresenter != null) {
            mPresenter.getNewsCollectList(offset + "", "10");
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The offset is the count already shown, so with 20 items loaded the next request asks for
        // 10 items starting at 20. An empty adapter has nothing to continue from, so load-more is
        // switched off without a request.
        offset = filmNewsBeanAdapter.getItemCount();
        if (offset == 0) {
            smartRefresh.setNoMoreData(true);
            return;
        }
        if (mPresenter != null) {
            mPresenter.getNewsCollectList(offset + "", "10");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Offset 0 marks the response as a fresh first page; doFinal later ends the refresh
        // animation and leaves edit mode.
        offset = 0;
        if (mPresenter != null) {
            mPresenter.getNewsCollectList(offset + "", "10");
        }
    }

    private void initRecyleView() {
        filmNewsBeanAdapter = new FilmNewsBeanAdapter(list);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.addItemDecoration(new CustomItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider_gray, SizeUtils.dp2px(16)));
        recyclerview.setAdapter(filmNewsBeanAdapter);
        // Outside edit mode a tap opens the item. Status "0" shows a notice dialog instead of
        // navigating, type "article" goes through NativeProtocolHelper, and type "video" opens
        // VideoCommentActivity with the id as a string extra. Any other type does nothing.
        filmNewsBeanAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<ArticleListMultiple> data = filmNewsBeanAdapter.getData();
            if (data.size() > 0) {
                ArticleListMultiple articleListMultiple = data.get(position);
                if (!articleListMultiple.isExpand()) {
                    // 判断是否跳转到文章
                    if (TextUtils.equals(data.get(position).getStatus(), "0")) {

                        alertDialog = new AlertDialog.Builder(getActivity()).setTitle(getString(R.string.notifyTitle)).setMessage(getString(R.string.no_use_news)).setPositiveButton(getString(R.string.sure), (dialog, which) -> {
                            alertDialog.dismiss();
                        }).setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                            alertDialog.dismiss();
                        }).create();
                        alertDialog.show();
                        // The button is looked up after show(), because AlertDialog buttons are
                        // not available before the dialog is shown.
                        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                    } else if (TextUtils.equals("article", articleListMultiple.getType())) {
                        NativeProtocolHelper.getInstance().jumpTo(mContext, articleListMultiple);
                    } else if (TextUtils.equals("video", articleListMultiple.getType())) {
                        Intent intent = new Intent(mContext, VideoCommentActivity.class);
                        intent.putExtra("newsId", articleListMultiple.getId() + "");
                        startActivity(intent);
                    }

                } else {
                    // 如果是编辑状态下的话,就是进行点击的状态
                    if (list != null) {
                        ArticleListMultiple articleListMultiple1 = data.get(position);
                        // In edit mode a tap flips the selection and passes the "selector"
                        // payload, so the adapter can rebind just that part of the row.
                        articleListMultiple1.setSelect(!articleListMultiple1.isSelect());
                        filmNewsBeanAdapter.notifyItemChanged(position, "selector");
                    }
                }
            }
        });
    }

    /**
     * Flips every item's expand flag rather than setting it, so two calls return items to their
     * earlier mode. keyState is only recorded for later page loads. With no data, nothing is
     * notified.
     */
    public void refreshAdapterForManageButton(int keyState) {

        this.state = keyState;
        List<ArticleListMultiple> datas = filmNewsBeanAdapter.getData();
        for (ArticleListMultiple articleListMultiple : datas) {
            articleListMultiple.setExpand(!articleListMultiple.isExpand());
            filmNewsBeanAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Flips expand on a freshly received page; getNewsCollectListSucess calls this only while
     * state is 1, before appending the page.
     */
    public void refreshAdapterExpanMore(List<ArticleListMultiple> datas) {
        for (ArticleListMultiple articleListMultiple : datas) {
            articleListMultiple.setExpand(!articleListMultiple.isExpand());
        }
    }


    /**
     * Non-empty data at offset 0 replaces the list, and non-empty data at a later offset appends
     * and ends load-more. Empty data at offset 0 clears the list and shows the empty view; empty
     * data later marks that no more data exists.
     */
    @Override
    public void getNewsCollectListSucess(NewsCollect newsCollect) {
        list = newsCollect.getList();
        if (list != null && list.size() > 0) {
            mSimpleMultiStateView.showContent();
            if (offset == 0) {
                filmNewsBeanAdapter.setNewData(list);
            } else {
                if (state == 1) {
                    refreshAdapterExpanMore(list);
                }
                filmNewsBeanAdapter.addData(list);

                smartRefresh.finishLoadMore();
            }
        } else {
            if (offset == 0) {
                filmNewsBeanAdapter.setNewData(new ArrayList<>());
                mSimpleMultiStateView.showEmptyView();
            } else {
                smartRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void getNewsCollectListFailed() {

    }

    /**
     * Runs after each request. Each check reads the layout's current state, so only the running
     * animation is finished. Ending a refresh also tells the activity to leave edit mode and
     * resets state to 0.
     */
    @Override
    public void doFinal() {

        if (smartRefresh != null) {
            if (smartRefresh.getState() == RefreshState.Refreshing) {
                smartRefresh.finishRefresh();
                changeStr();
                state = 0;
            }

            if (smartRefresh.getState() == RefreshState.Loading) {
                smartRefresh.finishLoadMore();
            }
        }
    }

    /**
     * removeList must still hold the items picked by the last newsCancel call. Each is removed
     * from the adapter's data, and the empty view appears once nothing is left.
     */
    @Override
    public void cancelNewsCollectSucess(String message) {

        Map<String, Object> params = new HashMap<>();
        params.put("target", "资讯");
        EventStatisticsUtil.onEvent(getActivity(), "cancel_collection", params);

        changeStr();
        LogUtils.debugInfo("cancelNewsCollectSucess", "1111111^^^" + removeList.size());

        if (removeList.size() > 0) {
            for (ArticleListMultiple articleListMultiple : removeList) {
                LogUtils.debugInfo("cancelNewsCollectSucess", "00000");
                filmNewsBeanAdapter.getData().remove(articleListMultiple);
            }
        }
        if (filmNewsBeanAdapter.getData().size() == 0) {

            mSimpleMultiStateView.showEmptyView();
        }
        filmNewsBeanAdapter.notifyDataSetChanged();
    }

    /**
     * Requires MyCollectionMoiveActivity as host, since any other host makes the cast throw
     * ClassCastException. A detached fragment gets null and is skipped.
     */
    private void changeStr() {
        // 取消成功后关闭编辑效果
        MyCollectionMoiveActivity activity = (MyCollectionMoiveActivity) getActivity();
        if (activity != null) {
            activity.changeTextViewStr();
        }
    }

    private List<ArticleListMultiple> removeList = new ArrayList<>();

    /**
     * Collects every item that is both expanded and selected. For example, ids 12 and 15 build
     * "12,15,", and the trailing comma is dropped to send "12,15". With nothing selected, no
     * request is made and the list leaves edit mode instead.
     */
    public void newsCancel() {
        StringBuilder newsId = new StringBuilder();
        if (removeList != null) {
            removeList.clear();
        }
        if (filmNewsBeanAdapter != null) {
            for (ArticleListMultiple articles : filmNewsBeanAdapter.getData()) {
                if (articles.isExpand() && articles.isSelect()) {
                    newsId.append(articles.getId()).append(",");
                    removeList.add(articles);
                }
            }
        }

        if (removeList != null && removeList.size() == 0) {
            state = 0;
            restViews();

            changeStr();
            return;
        }
        if (newsId.length() > 0) {
            newsId.deleteCharAt(newsId.length() - 1);
        }
        if (mPresenter != null) {
            mPresenter.cancelNewsCollect(newsId.toString());
        }
    }

    /**
     * Clears both flags on every item, which ends edit mode and drops any selection, then redraws
     * the whole list.
     */
    public void restViews() {
        if (filmNewsBeanAdapter != null) {

            for (ArticleListMultiple articles : filmNewsBeanAdapter.getData()) {

                articles.setSelect(false);
                articles.setExpand(false);
            }
            filmNewsBeanAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Lets the caller refuse edit mode on an empty list: it shows a toast and returns false.
     * Before lazyLoadData builds the adapter, it returns false with no toast.
     */
    public boolean hasData() {
        if (filmNewsBeanAdapter != null) {
            if (filmNewsBeanAdapter.getData().size() == 0) {

                FilmToast.showShort("暂无可管理的数据");
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onSelfDestroying() {

    }
}
