/*
 * Binds a mixed list of articles to six row layouts chosen by each item's type number, and routes
 * taps to detail, video, protocol or listener targets. The constructor maps types 0 to 5 to
 * layouts, and convert then branches on the holder's view type to load images, set texts and
 * attach click handlers. Rows of types 1, 2 and 3 share toNewsDetailActivity, which stops all
 * playing videos before opening either the video path in playerList or a protocol jump. The
 * activity and from string passed at construction decide which screen a video row opens. A rebind
 * that carries a payload only rewrites the like-count line.
 */
package com.velridor.tsyt.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortevik.library.FrameAnimation;
import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.decoration.GridSpacingItemDecoration;
import com.velridor.tsyt.entity.ArticleListMultiple;
import com.velridor.tsyt.entity.NewsVideo;
import com.velridor.tsyt.mvp.ui.activity.FilmDetailActivity;
import com.velridor.tsyt.mvp.ui.activity.PlayerListActivity;
import com.velridor.tsyt.mvp.ui.activity.VideoCommentActivity;
import com.velridor.tsyt.utils.GlideUtils;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kdou.gsyplayer.GSYVideoManager;

import java.util.List;

public class ArticleAdapter extends BaseMultiItemQuickAdapter<ArticleListMultiple, BaseViewHolder> {
    public static final String TAG = "ArticleAdapter";
    /**
     * Only one animation lives at a time; each bind of a type-0 row releases the previous one
     * before creating a new one.
     */
    private FrameAnimation mFrameAnimation;

    /**
     * Receives taps on the type-0 row and on the see-more view of the type-5 row; while null,
     * those taps do nothing.
     */
    private OnClickItemListener mClickItemListener;

    //找片
    private int[] getRes(Context mContext) {
        // Reads the anim_find_film array into resource ids, using -1 for any entry that is not a
        // resource. The array is recycled before returning, and this runs again on every type-0
        // bind.
        TypedArray ta = mContext.getResources().obtainTypedArray(
                R.array.anim_find_film);
        int n = ta.length();
        int[] imgs = new int[n];
        for (int i = 0; i < n; i++) {
            imgs[i] = ta.getResourceId(i, -1);
        }
        ta.recycle();
        return imgs;
    }

    /**
     * Compared with "news" in playerList to choose between the player list and the comment screen
     * for video rows.
     */
    private String mFrom;
    private AppCompatActivity mActivity;

    /**
     * Each type number must match what ArticleListMultiple reports for its item, because the base
     * adapter uses these pairs to pick the layout to inflate.
     */
    public ArticleAdapter(AppCompatActivity activity, List<ArticleListMultiple> data, String from) {
        super(data);
        this.mFrom = from;
        this.mActivity = activity;
        addItemType(0, R.layout.adapter_item_find_film);
        addItemType(4, R.layout.adapter_item_ad_pic);
        addItemType(1, R.layout.adapter_item_article_single_iv);
        addItemType(2, R.layout.adapter_item_article_more_iv);
        addItemType(3, R.layout.adapter_item_article_video);
        addItemType(5, R.layout.adapter_item_havein_proj);
    }

    @Override
    protected void convertPayloads(BaseViewHolder holder, ArticleListMultiple item, List<Object> payloads) {
        // An empty payload list means a full rebind, which the base class routes to convert.
        if (payloads.isEmpty()) {
            super.convertPayloads(holder, item, payloads);
        } else {
            // The first payload is round-tripped through JSON so any object with matching field
            // names can be read as an ArticleListMultiple. Only the comment line is rewritten;
            // images and click handlers from the last full bind stay in place.
            String json = GsonUtils.toJson(payloads.get(0));
            ArticleListMultiple articleListMultiple = GsonUtils.fromJson(json, ArticleListMultiple.class);
            //更新界面
            holder.setText(R.id.comment_tv, new SpanUtils()
                    .append(articleListMultiple.getZan_sum_str() + "赞     ")
                    .append(articleListMultiple.getRelease_time()).create());
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleListMultiple item) {
        // Despite its name, this holds the view type, not the row position, and it selects which
        // layout branch runs.
        int position = helper.getItemViewType();
        switch (position) {
            case 0:
                ImageView coverIv = helper.getView(R.id.iv_cover);
                ImageView findFilm = helper.getView(R.id.iv_find_film);

                // The image is center-cropped with 3 dp rounded corners, and the default
                // background shows both while loading and on failure.
                Glide.with(mContext).load(item.getImage())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.default_bg))
                        .error(R.mipmap.default_bg)
                        .transform(
                                new CenterCrop(),
                                new RoundedCorners(SizeUtils.dp2px(3))
                        ).into(coverIv);
                // Stops any animation left on a recycled view before a fresh FrameAnimation takes
                // over the find-film image.
                findFilm.clearAnimation();
                if (mFrameAnimation != null) {
                    mFrameAnimation.release();
                }

                mFrameAnimation = new FrameAnimation(findFilm, getRes(mContext), 30, true);
                helper.itemView.setOnClickListener(v -> {
                    if (mClickItemListener != null) {
                        mClickItemListener.onClickItem();
                    }

                });
                break;
            case 4:
                ImageView cover = helper.getView(R.id.iv_cover);

                Glide.with(mContext).load(item.getImage())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.default_bg))
                        .error(R.mipmap.default_bg)
                        .transform(
                                new CenterCrop(),
                                new RoundedCorners(SizeUtils.dp2px(3))
                        ).into(cover);

                // Taps within 1000 ms of the last accepted one are ignored, and an item without a
                // URL makes the tap a no-op.
                ClickUtils.applySingleDebouncing(helper.itemView, 1000, v -> {
                    if (TextUtils.isEmpty(item.getUrl())) {
                        return;
                    }
                    NativeProtocolHelper.getInstance().jumpTo(mContext, item.getUrl(), "");
                });

                break;
            case 1:
                AppCompatImageView imageView = helper.getView(R.id.imageview);
                List<String> mList = item.getImagelist();
                // With no images the view is GONE, so the row collapses to text only; otherwise
                // only the first image is shown.
                if (null != mList && mList.size() > 0) {
                    imageView.setVisibility(View.VISIBLE);
                    GlideUtils.getInstance().loadRoundImage(mContext, imageView, mList.get(0), SizeUtils.dp2px(3), R.mipmap.default_bg);
                } else {
                    imageView.setVisibility(View.GONE);
                }


                helper.setText(R.id.title, item.getTitle())
                        .setText(R.id.film_name, item.getNickname())
                        .setText(R.id.comment_tv, new SpanUtils()
                                .append(item.getZan_sum_str() + "赞     ")
                                .append(item.getRelease_time())
                                .create());

                // The view type and position are read when the tap happens, not at bind time.
                helper.itemView.setOnClickListener(v -> toNewsDetailActivity(item, helper.getItemViewType(), helper.getAdapterPosition()));


                break;
            case 3:
                helper.setText(R.id.title, item.getTitle())
                        .setText(R.id.film_name, item.getNickname())
                        .setText(R.id.comment_tv, new SpanUtils()
                                .append(item.getZan_sum_str() + "赞     ")
                                .append(item.getRelease_time())
                                .create());

                AppCompatImageView videoIv = helper.getView(R.id.iv_cover);
                // Video rows show the video's cover rather than anything from the image list.
                GlideUtils.getInstance().loadImage(mContext, videoIv, item.getVideo_cover(), R.mipmap.default_bg);

                helper.itemView.setOnClickListener(v -> toNewsDetailActivity(item, helper.getItemViewType(), helper.getAdapterPosition()));
                break;
            case 2:
                helper.setText(R.id.title, item.getTitle())
                        .setText(R.id.film_name, item.getNickname())
                        .setText(R.id.comment_tv, new SpanUtils()
                                .append(item.getZan_sum_str() + "赞     ")
                                .append(item.getRelease_time())
                                .create());
                RecyclerView recyclerView = helper.getView(R.id.recyclerview);
                // The count label uses the item's image number, which can exceed the at most three
                // thumbnails the grid shows.
                helper.setText(R.id.tv_imgnums, item.getImage_num() + "图");
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                // Rows are recycled, so the decoration is added only once per inner list;
                // otherwise spacing would stack on every rebind.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(8, mContext.getResources().getColor(R.color.white)));
                }
                // A new adapter is built on every bind and captures this item's image list.
                ImageAdapter adapter = new ImageAdapter(item, helper.getAdapterPosition());
                // Touches on the grid are handed to the outer row view, so tapping a thumbnail
                // fires the row's own click listener. The return value tells the grid whether the
                // row consumed the event.
                recyclerView.setOnTouchListener((v, event) -> {
                    return helper.itemView.onTouchEvent(event);
                });
                recyclerView.setAdapter(adapter);

                helper.itemView.setOnClickListener(v -> toNewsDetailActivity(item, helper.getItemViewType(), helper.getAdapterPosition()));
                break;
            case 5:
                helper.getView(R.id.tv_see_more).setOnClickListener(v -> {
                    if (mClickItemListener != null) {
                        mClickItemListener.onClickItem();
                    }
                });
                // The separator view is hidden only when this row is first in the list.
                if (helper.getAdapterPosition() == 0) {
                    helper.getView(R.id.view).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.view).setVisibility(View.VISIBLE);
                }
                RecyclerView recyclerViewProj = helper.getView(R.id.recy_proj);
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(RecyclerView.HORIZONTAL);
                recyclerViewProj.setLayoutManager(manager);
                // Added once for the same recycling reason as the image grid; the spacing here is
                // 5 dp converted to pixels.
                if (recyclerViewProj.getItemDecorationCount() == 0) {
                    recyclerViewProj.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(5), mContext.getResources().getColor(R.color.white)));
                }
                List<ArticleListMultiple.DataBean> listProj = item.getData();
                // The project adapter is set only when the list has at least one entry; otherwise it is cleared.
                if (listProj != null && listProj.size() > 0) {
                    HomeInterestProjAdapter projAdapter = new HomeInterestProjAdapter(listProj);
                    // The clicked project's id is turned into a string and sent as the "id" extra
                    // to the film detail screen.
                    projAdapter.setOnItemClickListener((quickAdapter, view, position1) -> {
                        //需要传入的项目id
                        String projId = projAdapter.getData().get(position1).getId() + "";

                        Intent intent = new Intent(mContext, FilmDetailActivity.class);
                        intent.putExtra("id", projId);
                        mContext.startActivity(intent);
                    });
                    recyclerViewProj.setAdapter(projAdapter);
                } else {
                    recyclerViewProj.setAdapter(null);
                }

                break;
        }

    }


    //新闻详情
    private void toNewsDetailActivity(ArticleListMultiple item, int type, int position) {
        // Every playing video is released before any navigation, whether or not this row is a
        // video.
        GSYVideoManager.releaseAllVideos();
        // Type 3 rows take the video path; rows of types 1 and 2 go through the protocol helper
        // with the whole item.
        if (type == 3) {
            playerList(item);
        } else {
            NativeProtocolHelper.getInstance().jumpTo(mContext, item);
        }
    }


    /**
     * Feeds up to three thumbnails of one multi-image article to the inner grid.
     */
    class ImageAdapter extends RecyclerView.Adapter {
        private ArticleListMultiple articleListMultiple;
        private List<String> mList;
        private int position;

        public ImageAdapter(ArticleListMultiple articleListMultiple, int position) {
            // Keeps a subList view of the first one, two or three images; with five images, for
            // example, only indices 0 to 2 are shown. With zero images mList stays null and
            // getItemCount reports 0.
            int size = articleListMultiple.getImagelist().size();
            if (size >= 3) {
                mList = articleListMultiple.getImagelist().subList(0, 3);
            } else if (size == 2) {
                mList = articleListMultiple.getImagelist().subList(0, 2);
            } else if (size == 1) {
                mList = articleListMultiple.getImagelist().subList(0, 1);
            }
            this.articleListMultiple = articleListMultiple;
            this.position = position;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ImageHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_child_iv, null));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ImageHolder) {
                ImageHolder mImageHolder = (ImageHolder) holder;
                // Each cell loads its image with 2 dp rounded corners, slightly tighter than the 3
                // dp used on full rows.
                GlideUtils.getInstance().loadRoundImage(mContext, mImageHolder.mCover, mList.get(position), SizeUtils.dp2px(2), R.mipmap.default_bg);
            }
        }

        @Override
        public int getItemCount() {
            return mList != null ? mList.size() : 0;
        }

        /**
         * Its cover field is filled by ButterKnife.bind in the constructor.
         */
        class ImageHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_cover)
            AppCompatImageView mCover;

            public ImageHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * 跳转到视频列表
     */
    private void playerList(ArticleListMultiple item) {
        // Only when the adapter was built with from equal to "news" does the tap open the player
        // list, carrying a NewsVideo copied field by field from the item. Any other value,
        // including null, opens the comment screen with just the id.
        if (TextUtils.equals("news", mFrom)) {
            Intent intent = new Intent(mActivity, PlayerListActivity.class);
            NewsVideo video = new NewsVideo();
            video.setUrl(item.getVideo_url());
            video.setUser_collect_status(item.getUser_collect_status());
            video.setAvatar(item.getAvatar());
            video.setComment_str(item.getComment_sum_str());
            video.setCover(item.getVideo_cover());
            video.setHeight(item.getVideo_height());
            video.setWidth(item.getVideo_width());
            // The numeric id becomes a string by concatenation, the same way as the newsId extra
            // below.
            video.setId(item.getId() + "");
            video.setTitle(item.getTitle());
            video.setUser_id(item.getUser_id());
            video.setLike_status(item.getUser_like_status());
            video.setNickname(item.getNickname());
            video.setShare_str(item.getShare_str());
            video.setSize(item.getVideo_size());
            video.setZan_str(item.getZan_sum_str());
            intent.putExtra("video", video);
            mActivity.startActivity(intent);
        } else {
            Intent intent = new Intent(mActivity, VideoCommentActivity.class);
            intent.putExtra("newsId", item.getId() + "");
            mActivity.startActivity(intent);
        }

    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void addClickItemListener(OnClickItemListener listener) {
        mClickItemListener = listener;
    }

    public interface OnClickItemListener {
        void onClickItem();
    }
}
