/*
 * Shows the user's collected films in a paged list with pull-to-refresh and load-more, and lets
 * the hosting MyCollectionMoiveActivity switch it into a manage mode for removing items. Loading
 * starts lazily: lazyLoadData wires the listener and adapter, then asks the presenter for the
 * first page, which answers through getProjectCollectListSucess, cancelProjectCollectSucess and
 * doFinal. The offset decides whether a page replaces the list (0) or is appended. In manage mode
 * every item's expand flag is flipped so taps toggle selection, and newsCancel sends the selected
 * ids, keeping them in removeList for the success callback to delete.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.FilmProjectBeanAdapter;
import com.velridor.tsyt.adapter.decoration.CustomItemDecoration;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerFilmCollectionComponent;
import com.velridor.tsyt.entity.MovieCollect;
import com.velridor.tsyt.mvp.contract.FilmCollectionContract;
import com.velridor.tsyt.mvp.presenter.FilmCollectionPresenter;
import com.velridor.tsyt.mvp.ui.activity.FilmDetailActivity;
import com.velridor.tsyt.mvp.ui.activity.MyCollectionMoiveActivity;
import com.velridor.tsyt.utils.EventStatisticsUtil;
import com.velridor.tsyt.utils.FilmToast;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.pager.SimpleMultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电影收藏(个人中心-我的收藏-电影)
 */
public class FilmCollectionFragment extends MvpLazyFragment<FilmCollectionPresenter>
        implements FilmCollectionContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private List<MovieCollect.ListBean> filmProjectBeans;
    private FilmProjectBeanAdapter filmProjectBeanAdapter;
    private AlertDialog alertDialog;
    @BindView(R.id.SimpleMultiStateView)
    SimpleMultiStateView mSimpleMultiStateView;
    /**
     * Set by refreshAdapterForManageButton(int), reset to 0 when a pull-to-refresh ends or
     * newsCancel finds nothing selected; getProjectCollectListSucess reads it to expand appended
     * pages.
     */
    private int state = 0; // 0是默认，1是展示管理按钮逻辑
    /**
     * Items picked by the latest newsCancel call; cancelProjectCollectSucess removes exactly these
     * from the adapter data, so it must be filled before the cancel request answers.
     */
    private List<MovieCollect.ListBean> removeList;


    public static FilmCollectionFragment newInstance() {
        return new FilmCollectionFragment();
    }

    public FilmCollectionFragment() {
        removeList = new ArrayList<>();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFilmCollectionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_film_collection, container, false);
    }
    @Override
    protected void onRetry() {
        super.onRetry();
        // Retry restarts from the first page, so a successful answer replaces the list instead of
        // appending to it.
        offset = 0;
        if (mPresenter != null) {
            // Offset and page size go to the presenter as strings; every request here uses a page
            // size of 10.
            mPresenter.getProjectCollectList(offset + "", "10");
        }
    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void lazyLoadData() {
        // The listener and adapter must exist before the request, because
        // getProjectCollectListSucess writes straight into filmProjectBeanAdapter.
        initStateView();
        smartRefresh.setOnRefreshLoadMoreListener(this);
        initRecyleView();
        if (mPresenter != null) {
            mPresenter.getProjectCollectList(offset + "", "10");
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next page starts after the rows already shown: with 20 items loaded the request asks
        // for offset 20, count 10. An empty list ends paging instead, since offset 0 would
        // otherwise mean replacing the list.
        offset = filmProjectBeanAdapter.getItemCount();
        if (offset == 0) {
            smartRefresh.setNoMoreData(true);
        } else {
            if (mPresenter != null) {
                mPresenter.getProjectCollectList(offset + "", "10");
            }
        }

    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Offset 0 makes the answer replace the list; doFinal later ends the refresh and leaves
        // manage mode.
        offset = 0;
        if (mPresenter != null) {
            mPresenter.getProjectCollectList(offset + "", "10");
        }
    }

    /**
     * 初始化
     */
    private void initRecyleView() {
        // The adapter's data is later replaced by setNewData for the first page and grown by
        // addData for later pages.
        filmProjectBeanAdapter = new FilmProjectBeanAdapter(filmProjectBeans);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.addItemDecoration(new CustomItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider_gray, SizeUtils.dp2px(16)));
        recyclerview.setAdapter(filmProjectBeanAdapter);
        filmProjectBeanAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<MovieCollect.ListBean> listBeans = filmProjectBeanAdapter.getData();
            if (listBeans.size() > 0) {
                // 点击item需要逻辑,如果点击管理按钮后，有两部分判断的：1是展开，2是点击选中
                if (!listBeans.get(position).isExpand()) {
                    // Outside manage mode, an item whose status is "0" only gets a notice dialog
                    // whose buttons both just dismiss it; any other status opens
                    // FilmDetailActivity with the item's id.
                    if (TextUtils.equals(listBeans.get(position).getStatus(), "0")) {
                        alertDialog = new AlertDialog.Builder(getActivity())
                                .setTitle(getString(R.string.notifyTitle))
                                .setMessage(getString(R.string.no_use_proj))
                                .setPositiveButton(getString(R.string.sure), (dialog, which) -> {
                                    alertDialog.dismiss();
                                })
                                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                                    alertDialog.dismiss();
                                })
                                .create();
                        alertDialog.show();
                        //设置Button的属性要放到show之后，否则报找不到的错误

                        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                                Color.BLACK);
                    } else {
                        //跳转到电影详情
                        Intent intent = new Intent(mContext, FilmDetailActivity.class);
                        intent.putExtra("id", listBeans.get(position).getId());
                        startActivity(intent);
                    }
                } else {
                    // In manage mode a tap toggles the item's select flag; "selector" is passed as
                    // a notifyItemChanged payload so the adapter can rebind that row partly.
                    MovieCollect.ListBean listBean = listBeans.get(position);
                    listBean.setSelect(!listBean.isSelect());
                    filmProjectBeanAdapter.notifyItemChanged(position, "selector");
                }
            }

        });
    }

    /**
     * Adapter刷新
     */
    public void refreshAdapter() {
        filmProjectBeanAdapter.notifyDataSetChanged();
    }

    /**
     * Same full redraw as refreshAdapter; the int overload further down is the one that switches
     * manage mode.
     */
    public void refreshAdapterForManageButton() {
        filmProjectBeanAdapter.notifyDataSetChanged();
    }

    public void resetRecyleViewState() {
        filmProjectBeanAdapter.notifyDataSetChanged();
    }

    /**
     * Only redraws; the items are taken out of the data in cancelProjectCollectSucess.
     */
    public void deleteItem() {
        refreshAdapter();
    }

    @Override
    public void getProjectCollectListSucess(MovieCollect movieCollect) {
        List<MovieCollect.ListBean> list = movieCollect.getList();
        if (list != null && list.size() > 0) {
            mSimpleMultiStateView.showContent();
            // The first page replaces the list; later pages are appended and close the load-more
            // spinner.
            if (offset == 0) {
                filmProjectBeanAdapter.setNewData(list);
            } else {
                // Appended pages arrive with their own flags, so in manage mode they are flipped
                // first to match the rows already shown.
                if (state == 1) {
                    // 集合整体变成点击后的状态，
                    refreshAdapterExpanMore(list);
                }
                filmProjectBeanAdapter.addData(list);
                smartRefresh.finishLoadMore();
            }
        } else {
            // An empty first page clears the list and shows the empty view; an empty later page
            // ends paging.
            if (offset == 0) {
                filmProjectBeanAdapter.setNewData(new ArrayList<>());
                mSimpleMultiStateView.showEmptyView();
            } else {
                smartRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void getProjectCollectListFailed() {
    }

    @Override
    public void cancelProjectCollectSucess(String s) {
        // Records a cancel_collection event, has the activity update its text, then drops the
        // removed items from the list.
        Map<String, Object> map = new HashMap<>();
        map.put("target", "项目");
        EventStatisticsUtil.onEvent(getActivity(), "cancel_collection", map);
        changeStr();
        // Removal is by object, which works because newsCancel fills removeList with the same
        // instances taken from getData().
        if (removeList.size() > 0) {
            for (MovieCollect.ListBean listBean : removeList) {
                filmProjectBeanAdapter.getData().remove(listBean);
            }
        }
        if (filmProjectBeanAdapter.getData().size() == 0) {
            mSimpleMultiStateView.showEmptyView();
        }
        filmProjectBeanAdapter.notifyDataSetChanged();
    }

    @Override
    public void doFinal() {
        if (smartRefresh != null) {
            // Only an ending pull-to-refresh leaves manage mode (state 0, activity text updated);
            // an ending load-more just stops its spinner and keeps the mode.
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

    private void changeStr() {
        // The cast requires the host to be MyCollectionMoiveActivity; when the fragment has no
        // activity the update is skipped.
        MyCollectionMoiveActivity activity = (MyCollectionMoiveActivity) getActivity();
        if (activity != null) activity.changeTextViewStr();
    }

    /**
     * 项目取消收藏
     */
    public void MovieCancel() {
        // Joins the ids of expanded, selected items with commas, so ids 5 and 9 give "5,9,", and
        // sends the string even when it is empty; removeList is not touched here.
        StringBuilder sb = new StringBuilder();
        if (filmProjectBeanAdapter != null) {
            for (MovieCollect.ListBean listBean : filmProjectBeanAdapter.getData()) {
                if (listBean.isExpand() && listBean.isSelect()) {
                    sb.append(listBean.getId());
                    sb.append(",");
                }
            }
        }
        if (mPresenter != null) {
            mPresenter.cancelProjectCollect(sb.toString());
        }
    }

    /**
     * 记录管理状态，并切换每一项的展开状态
     */
    public void refreshAdapterForManageButton(int state) {
        // Flips rather than sets each expand flag, so two calls restore the previous look; the
        // passed state only records the mode.
        this.state = state;
        for (MovieCollect.ListBean listBean : filmProjectBeanAdapter.getData()) {
            listBean.setExpand(!listBean.isExpand());
            filmProjectBeanAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 取消选中项的收藏，没有选中项时恢复列表状态
     */
    public void newsCancel() {
        // Clearing first keeps ids from an earlier cancel out of this request.
        if (removeList != null) removeList.clear();
        StringBuilder sb = new StringBuilder();
        if (filmProjectBeanAdapter != null) {
            for (MovieCollect.ListBean listBean : filmProjectBeanAdapter.getData()) {
                if (listBean.isExpand() && listBean.isSelect()) {
                    sb.append(listBean.getId());
                    sb.append(",");
                    removeList.add(listBean);
                }
            }
        }
        // With nothing selected no request is sent: manage mode ends, all flags are cleared and
        // the activity updates its text.
        if (removeList != null && removeList.size() == 0) {
            state = 0;
            restViews();
            changeStr();
            return;
        }
        // Drops the trailing comma, so ids 5 and 9 are sent as "5,9".
        if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
        if (mPresenter != null) mPresenter.cancelProjectCollect(sb.toString());
    }

    /**
     * 点击管理按钮展示的adapter数据状态管理
     */
    public void refreshAdapterExpanMore(List<MovieCollect.ListBean> lists) {
        // Flips each flag as the manage toggle does, but without notifying the adapter, because
        // the caller adds the list to the adapter right after.
        for (MovieCollect.ListBean listBean : lists) {
            listBean.setExpand(!listBean.isExpand());
        }
    }


    /**
     * Forces both flags to false instead of flipping them, so the list returns to normal mode from
     * any state.
     */
    public void restViews() {
        if (filmProjectBeanAdapter != null) {
            for (MovieCollect.ListBean listBean : filmProjectBeanAdapter.getData()) {
                listBean.setSelect(false);
                listBean.setExpand(false);
            }
            filmProjectBeanAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Gate before entering manage mode: false with a toast when the list is empty, false silently
     * before lazy loading has created the adapter.
     */
    public boolean hasData() {
        if (filmProjectBeanAdapter != null) {
            if (filmProjectBeanAdapter.getData().size() == 0) {
                FilmToast.showShort("暂无可管理的数据");
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Adds the given space only above the child at adapter position 0; every other item gets no
     * offset.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            int itemCount = parent.getChildPosition(view);
            if (itemCount == 0)
                outRect.top = space;
        }
    }
}
