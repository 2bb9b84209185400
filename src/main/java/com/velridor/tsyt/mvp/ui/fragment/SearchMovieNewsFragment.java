/*
 * Shows the article results of a film search as a paged list with pull-to-refresh and load-more.
 * The keyword from the arguments and the hosting activity feed an ArticleAdapter. The first lazy
 * load starts a refresh, and refresh or load-more ask the presenter for a page at the shared
 * offset. The presenter answers through getFilmTVResult and requestFinal, which fill the list,
 * close the refresh layout and put back the offset for a page that never arrived. Scrolling
 * releases an inline video once its row leaves the screen.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.velridor.tsyt.di.component.DaggerSearchMovieNewsComponent;
import com.velridor.tsyt.entity.ArticleListMultiple;
import com.velridor.tsyt.entity.SearchFilmTVResult;
import com.velridor.tsyt.mvp.contract.SearchMovieNewsContract;
import com.velridor.tsyt.mvp.presenter.SearchMovieNewsPresenter;
import com.velridor.tsyt.mvp.ui.activity.SearchFilmResultActivity;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.kdou.gsyplayer.GSYVideoManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class SearchMovieNewsFragment extends MvpLazyFragment<SearchMovieNewsPresenter> implements SearchMovieNewsContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    private ArticleAdapter articleAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Updated on every scroll event; they bound the rows treated as on screen when deciding
     * whether to stop the playing video.
     */
    private int firstVisibleItem, lastVisibleItem;

    private SearchFilmResultActivity mResultActivity;
    private String keyword;
    /**
     * False only while a load-more request is pending, so requestFinal can tell a page that never
     * arrived, whose offset must be rolled back, from one already delivered.
     */
    private boolean pageLoaded = true;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a SearchFilmResultActivity, or this cast throws ClassCastException; the
        // activity is later handed to the adapter.
        mResultActivity = (SearchFilmResultActivity) context;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * The keyword goes into the arguments bundle, so it survives fragment recreation and is read
     * back in initData.
     */
    public static SearchMovieNewsFragment newInstance(String keyword) {
        SearchMovieNewsFragment fragment = new SearchMovieNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerSearchMovieNewsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_article, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            keyword = arguments.getString("keyword");
        }
        initStateView();
        // Starts with no rows; data arrives through setNewData or addData in getFilmTVResult.
        articleAdapter = new ArticleAdapter(mResultActivity, null, "search");
        linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Draws a gray divider between rows, with 16dp converted to pixels for the current screen.
        mRecyclerView.addItemDecoration(new CustomItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.divider_gray, SizeUtils.dp2px(16)));
        mRecyclerView.setAdapter(articleAdapter);

        initListener();
    }

    private void initListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                //当前播放的位置
                int i = GSYVideoManager.instance().getPlayPosition();
                if (i >= 0) {
                    // Only videos started with the ArticleAdapter tag are handled, so playback
                    // owned by other lists is left alone.
                    if (TextUtils.equals(GSYVideoManager.instance().getPlayTag(), "ArticleAdapter")) {
                        // 播放项滑出可见范围时释放视频
                        if (i < firstVisibleItem || i > lastVisibleItem) {
                            // Scrolling behind a fullscreen player must not tear it down.
                            if (GSYVideoManager.isFullState(getActivity())) {
                                return;
                            }
                            GSYVideoManager.releaseAllVideos();
                        }
                    }
                }
            }
        });
    }


    @Override
    protected void lazyLoadData() {
        // The listener is attached only here, so neither refresh nor load-more can fire before the
        // first lazy load; autoRefresh then runs onRefresh to fetch the first page.
        if (mSmartRefresh != null) {
            mSmartRefresh.setOnRefreshLoadMoreListener(this);
            mSmartRefresh.autoRefresh();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The offset moves forward before the request: if length were 10, the second page asks
        // from offset 10.
        offset += length;
        pageLoaded = false;
        if (mPresenter != null) {
            mPresenter.getNewList(offset, keyword, length);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts at offset 0, which makes getFilmTVResult replace the list
        // instead of appending to it.
        offset = 0;
        if (mPresenter != null) {
            mPresenter.getNewList(offset, keyword, length);
        }
    }

    @Override
    public void requestFinal() {
        if (mSmartRefresh != null) {
            // Each spinner is closed only if it is running, since this method runs after both
            // refresh and load-more requests.
            if (mSmartRefresh.getState() == RefreshState.Refreshing) {
                mSmartRefresh.finishRefresh();
            }
            if (mSmartRefresh.getState() == RefreshState.Loading) {
                // Still false means no result arrived for this load-more, so the offset goes back:
                // with length 10, offset 10 returns to 0 and the next load-more asks for the same
                // page. On success this relies on getFilmTVResult having reset the flag first.
                if (!pageLoaded) {
                    offset -= length;
                    pageLoaded = true;
                }
                mSmartRefresh.finishLoadMore();
            }
        }
    }

    @Override
    public void getFilmTVResult(SearchFilmTVResult searchMoviesResult) {
        // Set first so the requestFinal that follows does not roll back the offset of a page that
        // did arrive.
        pageLoaded = true;
        List<ArticleListMultiple> lastNewsList = searchMoviesResult.getList();
        if (lastNewsList != null && lastNewsList.size() > 0) {
            // An offset above zero means a load-more page, appended below the existing rows; zero
            // means a refresh, which replaces them.
            if (offset > 0) {
                articleAdapter.addData(lastNewsList);
            } else {
                articleAdapter.setNewData(lastNewsList);
                mSimpleMultiStateView.showContent();

            }
            articleAdapter.notifyDataSetChanged();
        } else {
            // An empty later page ends paging; an empty first page shows the empty state instead
            // of the list.
            if (offset > 0) {
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                mSimpleMultiStateView.showEmptyView();
            }

        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared player so video does not keep playing while the fragment is hidden.
        GSYVideoManager.onPause();
    }


}
