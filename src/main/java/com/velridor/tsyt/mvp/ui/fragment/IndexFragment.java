/*
 * Home feed that requests four things together through the presenter: the banner, three
 * recommended articles, the first page of latest articles, and campaign notices. Results come back
 * in the view callbacks below. Pull-to-refresh resets both offsets and repeats all four requests.
 * Load-more pages the latest list using the adapter's current row count. The 换一批 button steps the
 * recommended offset by three and wraps to the start once a batch comes back empty. Tapping a
 * recommended title or a banner page hands its link to NativeProtocolHelper.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortevik.library.banner.BGABanner;
import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.ArticleAdapter;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpFragment;
import com.velridor.tsyt.di.component.DaggerIndexComponent;
import com.velridor.tsyt.entity.ArticleListMultiple;
import com.velridor.tsyt.entity.HomeBanner;
import com.velridor.tsyt.entity.NoticeActive;
import com.velridor.tsyt.mvp.contract.IndexContract;
import com.velridor.tsyt.mvp.presenter.IndexPresenter;
import com.velridor.tsyt.mvp.ui.activity.SearchFilmActivity;
import com.velridor.tsyt.mvp.ui.dialog.ActiveNoticeDialogFragment;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The old home page: banner, recommended news (with "换一批"), and the latest news list
 */
public class IndexFragment extends MvpFragment<IndexPresenter> implements IndexContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.head_ll)
    View mHeadLl;
    @BindView(R.id.search_icon)
    AppCompatImageView mSearchIcon;
    @BindView(R.id.ll_search)
    View mLlSearch;
    @BindView(R.id.f_ke_fu)
    FrameLayout mFKefu;
    @BindView(R.id.iv_ke_fu)
    AppCompatImageView mIvKefu;
    @BindView(R.id.bga_banner)
    BGABanner mBanner;
    @BindView(R.id.iv_live_course)
    AppCompatImageView mIvLiveCourse;
    @BindView(R.id.iv_community_quest)
    AppCompatImageView mIvCoummunityQues;
    @BindView(R.id.exchange_ll)
    View mExchangeLl;
    @BindView(R.id.recommend_news)
    LinearLayout mRecommendNews;
    @BindView(R.id.recycler_list)
    RecyclerView mRecyclerList;
    @BindView(R.id.exchange_tv)
    AppCompatTextView mExchangeTv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.tv_center_view)
    AppCompatTextView mTvCenterView;
    @BindView(R.id.new_recommend)
    AppCompatTextView mNewRecommend;
    @BindView(R.id.divider_1)
    View divider_1;
    @BindView(R.id.msg_unread)
    TextView mTvRedBadge;
    @BindView(R.id.iv_event)
    ImageView iv_event;
    @BindView(R.id.v_close)
    View v_close;
    @BindView(R.id.rl_event)
    RelativeLayout rl_event;

    /**
     * Page size of the latest-news list. A page shorter than this is treated as the last one.
     */
    private static final int LENGTH = 10;
    private ArticleAdapter mArticleAdapter;
    /**
     * Offset of the next latest-news request. A value of 0 makes the response replace the list
     * instead of being appended.
     */
    private int mOffset;
    /**
     * 推荐资讯“换一批”的偏移
     */
    private int mRecommendOffset;

    public static IndexFragment newInstance() {
        return new IndexFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerIndexComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_index, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter starts empty, and getRecentlyList fills it.
        mArticleAdapter = new ArticleAdapter((AppCompatActivity) getActivity(), new ArrayList<>(), "news");
        mRecyclerList.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerList.setAdapter(mArticleAdapter);
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
        // The center text is read at tap time and sent as the search tips, so the search screen
        // gets whatever the text view shows then.
        mLlSearch.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SearchFilmActivity.class);
            intent.putExtra("search_type", "search_all");
            intent.putExtra("search_tips", mTvCenterView.getText().toString());
            startActivity(intent);
        });
        // The campaign float and the unread badge are hidden here, and nothing else in this
        // fragment shows them again.
        rl_event.setVisibility(View.GONE);
        mTvRedBadge.setVisibility(View.GONE);
        loadAll();
    }

    private void loadAll() {
        // The presenter is injected in setupFragmentComponent. Without it no request is made and
        // both offsets keep their old values.
        if (mPresenter == null) {
            return;
        }
        // Both offsets are reset first. The next getRecentlyList then replaces the list, and
        // recommendations start over from the first batch.
        mOffset = 0;
        mRecommendOffset = 0;
        mPresenter.homeBanner();
        mPresenter.recommendNews(recommendParams());
        mPresenter.recentlyNewsList(listParams());
        // The notice request is keyed by the share source held in GlobalUserInfo.
        mPresenter.noticeGetList(GlobalUserInfo.getInstance().getShareSource());
    }

    private HttpParams listParams() {
        HttpParams params = new HttpParams();
        params.put("offset", mOffset);
        params.put("length", LENGTH);
        return params;
    }

    private HttpParams recommendParams() {
        HttpParams params = new HttpParams();
        params.put("offset", mRecommendOffset);
        // Three titles per batch, matching the step of 3 used in OnClick.
        params.put("length", 3);
        return params;
    }

    /**
     * 换一批
     */
    @OnClick(R.id.exchange_tv)
    public void OnClick(View view) {
        // Each tap moves to the next batch: offsets 0, 3, 6 and so on. The wrap back to 0 happens
        // in getRecommendNews when a batch comes back empty.
        if (mPresenter != null) {
            mRecommendOffset += 3;
            mPresenter.recommendNews(recommendParams());
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadAll();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next page starts after the rows already shown. With 20 rows loaded, the request is
        // offset 20, length 10.
        mOffset = mArticleAdapter.getItemCount();
        if (mPresenter != null) {
            mPresenter.recentlyNewsList(listParams());
        }
    }

    @Override
    public void requestFinal() {
        // One callback serves both refresh and load-more, so both indicators are stopped.
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh();
            mSmartRefresh.finishLoadMore();
        }
    }

    @Override
    public void getRecentlyList(List<ArticleListMultiple> list) {
        // Offset 0 means a refresh, so even an empty or null result replaces the list and clears
        // the old rows. On later pages an empty result adds nothing.
        if (mOffset == 0) {
            mArticleAdapter.setNewData(list == null ? new ArrayList<>() : list);
        } else if (list != null && !list.isEmpty()) {
            mArticleAdapter.addData(list);
        }
        // A null page or a short page switches off further load-more. For example, 7 rows against
        // LENGTH 10 ends paging.
        if (list == null || list.size() < LENGTH) {
            mSmartRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getRecommendNews(List<ArticleListMultiple> list) {
        // An empty batch after stepping forward means the end has been passed. The offset resets
        // and the request repeats from 0. If offset 0 is also empty, this branch is skipped and
        // the block is simply cleared, so the request cannot loop.
        if ((list == null || list.isEmpty()) && mRecommendOffset > 0) {
            // At the end, start again from the beginning
            mRecommendOffset = 0;
            mPresenter.recommendNews(recommendParams());
            return;
        }
        // Old titles are removed before new ones are added, so the block only ever holds the
        // latest batch.
        mRecommendNews.removeAllViews();
        if (list == null) {
            return;
        }
        for (ArticleListMultiple article : list) {
            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_index_recommend, mRecommendNews, false);
            tv.setText(article.getTitle());
            tv.setOnClickListener(v -> {
                // A non-empty protocol takes priority over the url. A row with neither does
                // nothing when tapped.
                String url = TextUtils.isEmpty(article.getProtocol()) ? article.getUrl() : article.getProtocol();
                if (!TextUtils.isEmpty(url)) {
                    NativeProtocolHelper.getInstance().jumpTo(mContext, false, null, url, article.getTitle());
                }
            });
            mRecommendNews.addView(tv);
        }
    }

    @Override
    public void getHomeBanner(HomeBanner homeBanner) {
        // A null response or an empty banner list hides the banner instead of showing an empty
        // carousel.
        List<HomeBanner.BannerBean> banners = homeBanner == null ? null : homeBanner.getBanner();
        if (banners == null || banners.isEmpty()) {
            mBanner.setVisibility(View.GONE);
            return;
        }
        mBanner.setVisibility(View.VISIBLE);
        // Each banner page loads its image with Glide and shows default_bg until the download
        // finishes.
        mBanner.setAdapter((BGABanner.Adapter<ImageView, HomeBanner.BannerBean>) (banner, itemView, model, position) ->
                Glide.with(itemView).load(model.getImage()).placeholder(R.mipmap.default_bg).into(itemView));
        mBanner.setDelegate((BGABanner.Delegate<ImageView, HomeBanner.BannerBean>) (banner, itemView, model, position) -> {
            if (!TextUtils.isEmpty(model.getUrl())) {
                NativeProtocolHelper.getInstance().jumpTo(mContext, false, null, model.getUrl(), model.getTitle());
            }
        });
        mBanner.setData(banners, null);
    }

    @Override
    public void noticeActiveSuccess(ArrayList<NoticeActive> noticeActives) {
        // The notice dialog opens only when at least one notice came back.
        if (noticeActives != null && !noticeActives.isEmpty()) {
            ActiveNoticeDialogFragment dialog = ActiveNoticeDialogFragment.newInstance(noticeActives);
            dialog.show(getChildFragmentManager(), ActiveNoticeDialogFragment.class.getSimpleName(), true);
        }
    }
}
