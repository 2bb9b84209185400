/*
 * Shows the combined search result for one keyword as two sections, a list of ProjectShowIndex
 * items and a list of ArticleListMultiple items, in a lazily loaded fragment hosted by
 * SearchFilmResultActivity. The keyword is stored in the arguments by newInstance, read back in
 * initData and sent to the presenter in lazyLoadData. The presenter answers through
 * searchAllSuccess, which builds both lists, hides any empty section and chooses between the
 * content and empty states. EventBus events matched by article id update comment and Zan counts in
 * place. A scroll listener on the article list releases the video player when its playing row
 * leaves the screen outside full screen.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.ArticleAdapter;
import com.velridor.tsyt.adapter.TabFilmAdapter;
import com.velridor.tsyt.adapter.decoration.CustomItemDecoration;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerSearchAllComponent;
import com.velridor.tsyt.entity.ArticleListMultiple;
import com.velridor.tsyt.entity.ProjectShowIndex;
import com.velridor.tsyt.entity.SearchAll;
import com.velridor.tsyt.event.BaseEvent;
import com.velridor.tsyt.event.UpdateCommentSum;
import com.velridor.tsyt.event.UpdateZanNum;
import com.velridor.tsyt.mvp.contract.SearchAllContract;
import com.velridor.tsyt.mvp.presenter.SearchAllPresenter;
import com.velridor.tsyt.mvp.ui.activity.FilmDetailActivity;
import com.velridor.tsyt.mvp.ui.activity.SearchFilmResultActivity;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.kdou.gsyplayer.GSYVideoManager;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * <pre>
 *     desc   : 搜索结果:全部
 * </pre>
 */
public class SearchAllFragment extends MvpLazyFragment<SearchAllPresenter> implements SearchAllContract.View {

    /**
     * These views are filled by SearchAllFragment_ViewBinding from fragment_search_all; each id
     * must exist in that layout or binding throws.
     */
    @BindView(R.id.rootview_film_proj)
    ConstraintLayout mRootViewFilmProj;
    @BindView(R.id.recy_film_proj)
    RecyclerView mRecyFilmProj;
    @BindView(R.id.tv_loadmore)
    AppCompatTextView mTvLoadMore;
    @BindView(R.id.view_divider)
    View mDivider;
    @BindView(R.id.rootview_film_news)
    LinearLayout mRootViewFilmNews;
    @BindView(R.id.recy_film_news)
    RecyclerView mRecyFilmNews;
    @BindView(R.id.ll_content)
    View mLlContent;
    @BindView(R.id.rootview_loadmore)
    LinearLayout mRootViewLoadMore;

    /**
     * Both adapters stay null until searchAllSuccess finds a non-empty list for their section;
     * onEvent relies on articleAdapter being null to skip updates before then.
     */
    private TabFilmAdapter tabFilmAdapter;
    private ArticleAdapter articleAdapter;
    private String keyword;
    private SearchFilmResultActivity mResultActivity;
    /**
     * Layout manager of the article list, kept in a field so the scroll listener can ask it for
     * visible positions.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * First and last visible article positions, recomputed on every scroll of the article list.
     */
    private int firstVisibleItem;
    private int lastVisibleItem;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true,0.2f).init();
    }

    /**
     * Stores the keyword under "keyword" in the arguments so it survives fragment recreation and
     * can be read back in initData.
     */
    public static SearchAllFragment newInstance(String keyword) {
        SearchAllFragment fragment = new SearchAllFragment();
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // fragment's members, such as mPresenter.
        DaggerSearchAllComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a SearchFilmResultActivity or this cast throws; the cast activity is
        // later handed to ArticleAdapter.
        mResultActivity = (SearchFilmResultActivity) context;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_all, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without an arguments bundle keyword stays null, and that null is what lazyLoadData sends
        // to the presenter.
        Bundle arguments = getArguments();
        if (arguments != null) {
            keyword = arguments.getString("keyword");
        }
        initStateView();
    }

    /**
     * Runs when the lazy base class decides to load; with no presenter, no request is made.
     */
    @Override
    protected void lazyLoadData() {
        if (mPresenter != null) {
            mPresenter.getSearchResult(keyword);
        }
    }

    /**
     * Fills both sections from one response. A null or empty list hides its section, while a
     * non-empty list gets a new adapter, layout manager and 16dp divider decoration. Example: no
     * projects and 3 articles hides the project block and divider, shows the articles and ends in
     * showContent.
     */
    @Override
    public void searchAllSuccess(SearchAll searchAll) {
        SearchAll.ProBean pro = searchAll.getPro();
        List<ProjectShowIndex> projs = pro.getList();
        if (projs != null && projs.size() > 0) {
            // For projects, more_status 0 hides the link and any other value shows it.
            if (pro.getMore_status() == 0) {
                mTvLoadMore.setVisibility(View.GONE);
            } else {
                mTvLoadMore.setVisibility(View.VISIBLE);
                // Debounced to one click per 1000 ms; the click selects tab index 1 of the host
                // activity's tab bar.
                ClickUtils.applySingleDebouncing(mTvLoadMore, 1000, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((SearchFilmResultActivity) getActivity()).mTab.getTabAt(1).select();
                    }
                });
            }
            // The adapter starts without data; the list arrives through setNewData once the
            // adapter is attached.
            tabFilmAdapter = new TabFilmAdapter(null);
            mRecyFilmProj.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyFilmProj.addItemDecoration(new CustomItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.divider_gray, SizeUtils.dp2px(16)));
            mRecyFilmProj.setAdapter(tabFilmAdapter);
            tabFilmAdapter.setNewData(projs);
            tabFilmAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Reads the id from the adapter's current data at the clicked position and opens
                // FilmDetailActivity with it as the "id" extra.
                String projectId = tabFilmAdapter.getData().get(position).getId();
                Intent homeIntent = new Intent(mContext, FilmDetailActivity.class);
                homeIntent.putExtra("id", projectId);
                launchActivity(homeIntent);
            });
        } else {
            // With no projects, both the project section and the divider are hidden.
            mRootViewFilmProj.setVisibility(View.GONE);
            mDivider.setVisibility(View.GONE);
        }

        SearchAll.ArtBean art = searchAll.getArt();
        List<ArticleListMultiple> arts = art.getList();
        if (arts != null && arts.size() > 0) {
            // Unlike the project section, only more_status 1 shows the article load-more row; 0 or
            // any other value hides it.
            if (art.getMore_status() == 1) {
                mRootViewLoadMore.setVisibility(View.VISIBLE);
                ClickUtils.applySingleDebouncing(mRootViewLoadMore, 1000, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((SearchFilmResultActivity) getActivity()).mTab.getTabAt(2).select();
                    }
                });
            } else {
                mRootViewLoadMore.setVisibility(View.GONE);
            }

            // The host activity and the tag "search" go to ArticleAdapter; the layout manager is
            // kept in a field because onScrolled reads it.
            articleAdapter = new ArticleAdapter(mResultActivity, null, "search");
            linearLayoutManager = new LinearLayoutManager(getActivity());
            mRecyFilmNews.setLayoutManager(linearLayoutManager);
            mRecyFilmNews.addItemDecoration(new CustomItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.divider_gray, SizeUtils.dp2px(16)));
            mRecyFilmNews.setAdapter(articleAdapter);
            articleAdapter.setNewData(arts);
            // The scroll listener is attached only when there are articles, and only after
            // linearLayoutManager is set, since onScrolled uses it.
            initListener();
        } else {
            mRootViewFilmNews.setVisibility(View.GONE);
        }
        // The empty view appears only when both lists are null or empty; a single non-empty
        // section is enough for showContent.
        if ((arts == null || arts.size() == 0) && (projs == null || projs.size() == 0)) {
            mSimpleMultiStateView.showEmptyView();
        } else {
            mSimpleMultiStateView.showContent();
        }
    }

    /**
     * Watches the article list so that a video started from it does not keep playing off screen.
     */
    private void initListener() {
        mRecyFilmNews.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //列表滚动时正在播放的视频索引
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                // The check applies only when the player reports a position of 0 or more and its
                // play tag is "ArticleAdapter". Example: with visible rows 2 to 5 and play
                // position 7, all videos are released unless the activity is in full screen.
                int playPosition = GSYVideoManager.instance().getPlayPosition();
                if (playPosition >= 0 && TextUtils.equals(GSYVideoManager.instance().getPlayTag(), "ArticleAdapter")) {
                    if ((playPosition < firstVisibleItem || playPosition > lastVisibleItem)) {
                        //是否全屏
                        if (!GSYVideoManager.isFullState(getActivity())) {
                            GSYVideoManager.releaseAllVideos();
                        }
                    }
                }
            }
        });
    }

    /**
     * UpdateCommentSum and UpdateZanNum carry an article id as a string. The first article whose
     * int id equals the parsed value gets its comment or Zan text replaced, and only that row is
     * rebound, with the item passed as payload. Other BaseEvent types are ignored, as is any event
     * that arrives before the article adapter exists or while isDataLoaded is false.
     */
    @Subscribe
    public void onEvent(BaseEvent event) {
        if (event == null || articleAdapter == null) {
            return;
        }
        if (event instanceof UpdateCommentSum) {
            UpdateCommentSum update = (UpdateCommentSum) event;
            List<ArticleListMultiple> data = articleAdapter.getData();
            if (isDataLoaded && data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    ArticleListMultiple multiple = data.get(i);
                    int id = multiple.getId();
                    // Integer.parseInt throws NumberFormatException if update.id is not a decimal
                    // int.
                    if (id == Integer.parseInt(update.id)) {
                        multiple.setComment_sum_str(update.commentNum);
                        articleAdapter.notifyItemChanged(i, multiple);
                        break;
                    }
                }
            }
        } else if (event instanceof UpdateZanNum) {
            UpdateZanNum update = (UpdateZanNum) event;
            List<ArticleListMultiple> data = articleAdapter.getData();
            if (isDataLoaded && data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    ArticleListMultiple multiple = data.get(i);
                    int id = multiple.getId();
                    if (id == Integer.parseInt(update.id)) {
                        multiple.setZan_sum_str(update.likeNums);
                        articleAdapter.notifyItemChanged(i, multiple);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Pauses the shared video player whenever the fragment leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    /**
     * Returning true turns on EventBus delivery to onEvent through the base class.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }
}
