/*
 * Binds each NewsVideo to a list row: it loads the avatar and cover images, fills the nickname,
 * title and count texts, and sends debounced comment, share and like taps to an optional
 * OnPlayStatusListener, with like taps first requiring login. Partial rebinds come through
 * convertPayloads, where the first payload's string chooses between setting up the row's player
 * surface and refreshing only the share, like or comment text. Tapping the nickname or avatar
 * opens the user page for that item's user id. onKeyDown relies on the OrientationUtils field that
 * refreshVideo creates, and returns false until that field is set.
 */
package com.velridor.tsyt.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.entity.NewsVideo;
import com.velridor.tsyt.mvp.ui.activity.PhoneLoginActivity;
import com.velridor.tsyt.mvp.ui.activity.UserCenterActivity;
import com.velridor.tsyt.utils.video.SwitchUtil;
import com.velridor.tsyt.view.player.SwitchVideo;
import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kdou.gsyplayer.GSYVideoManager;
import com.kdou.gsyplayer.utils.OrientationUtils;

import java.util.List;

/**
 * 描述：新闻视频列表适配器
 */
public class VideoListAdapter extends BaseQuickAdapter<NewsVideo, BaseViewHolder> {
    /**
     * Every row uses the item_video_list layout, and the given list becomes the adapter's data.
     */
    public VideoListAdapter(List<NewsVideo> data) {
        super(R.layout.item_video_list, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final NewsVideo newsVideo) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar);
        Glide.with(mContext).load(newsVideo.getAvatar()).apply(options).into((ImageView) holder.getView(R.id.iv_avatar));
        // Tags the row view with the adapter position it had at this bind.
        holder.itemView.setTag(holder.getAdapterPosition());
        // Gives height divided by width, for example 2340 / 1080 = 2.1667. A zero width gives
        // Infinity when height is positive, or NaN when height is also zero.
        float type = newsVideo.getHeight() * 1.0f / newsVideo.getWidth();
        // The branch is taken only when ratio × 0.85 exceeds 16/9 ≈ 1.778, that is, when the ratio
        // is above about 2.09. For 2.1667, 1.8417 > 1.778 gives centerCrop. For 1920 / 1080 =
        // 1.778, 1.511 gives centerInside. Infinity takes this branch; NaN fails the comparison
        // and falls to the else branch.
        if (16f / 9f < (float) (type * 0.85)) {
            // frame(1000000) asks Glide for the frame at 1,000,000 microseconds (one second) when
            // the cover is a video. centerCrop fills the view and trims the overflow.
            Glide.with(mContext)
                    .asDrawable().apply(new RequestOptions().frame(1000000).centerCrop()
                            .error(R.mipmap.default_bg))
                    .load(newsVideo.getCover())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into((ImageView) holder.getView(R.id.iv_video_bg));
        } else {
            // centerInside keeps the whole frame visible inside the view instead of cropping it.
            Glide.with(mContext)
                    .asDrawable().apply(new RequestOptions().frame(1000000).centerInside()
                            .error(R.mipmap.default_bg))
                    .load(newsVideo.getCover())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into((ImageView) holder.getView(R.id.iv_video_bg));
        }

        likeStatus(holder, newsVideo);
        holder.setText(R.id.tv_sponsor_info, newsVideo.getNickname());
        holder.setText(R.id.tv_video_share, newsVideo.getShare_str());
        commentNum(holder, newsVideo);
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setText(newsVideo.getTitle());
        // Registers these two ids with the base adapter's child-click mechanism; the debouncing
        // calls below also attach click handling to the same views.
        holder.addOnClickListener(R.id.tv_video_comment);
        holder.addOnClickListener(R.id.tv_video_like);
        // Each debounced handler ignores repeat taps within 1500 ms. It reads getAdapterPosition
        // at tap time, so the position follows moves made since binding and can be -1
        // (NO_POSITION) once the row has left the adapter.
        ClickUtils.applySingleDebouncing(holder.getView(R.id.tv_video_comment), 1500L, view -> {
            if (mOnPlayStatusListener != null) {
                mOnPlayStatusListener.onClickComment(newsVideo, holder.getAdapterPosition());
            }
        });
        ClickUtils.applySingleDebouncing(holder.getView(R.id.tv_video_share), 1500L, view -> {
            if (mOnPlayStatusListener != null) {
                mOnPlayStatusListener.onShareTo(newsVideo, holder.getAdapterPosition());
            }
        });
        // When the user is logged out, the login screen opens instead and the listener is never
        // told about the tap.
        ClickUtils.applySingleDebouncing(holder.getView(R.id.tv_video_like), 1500L, view -> {
            //判断用户是否登录
            if (!GlobalUserInfo.getInstance().isLogin()) {
                //未登录 跳转登录页面
                Intent intent = new Intent(mContext, PhoneLoginActivity.class);
                mContext.startActivity(intent);
                return;
            }
            if (mOnPlayStatusListener != null) {
                mOnPlayStatusListener.onClickLike(newsVideo, holder.getAdapterPosition());
            }
        });
        // The nickname and the avatar lead to the same user page.
        holder.getView(R.id.tv_sponsor_info).setOnClickListener(v -> {
            goUserCenter(newsVideo.getUser_id());
        });
        holder.getView(R.id.iv_avatar).setOnClickListener(v -> {
            goUserCenter(newsVideo.getUser_id());
        });
    }

    /**
     * The user id travels under the "USER_ID" extra, and the activity is started from the
     * adapter's context.
     */
    private void goUserCenter(String userId) {
        Intent intent = new Intent();
        intent.putExtra("USER_ID", userId);
        intent.setClass(mContext, UserCenterActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Only payloads.get(0) is read, so the list must not be empty and any later payloads are
     * ignored. Matching uses toString(), so any payload object whose string equals a case label
     * works. "video" and unknown strings change nothing beyond the super call.
     */
    @Override
    protected void convertPayloads(BaseViewHolder holder, NewsVideo item, List<Object> payloads) {
        super.convertPayloads(holder, item, payloads);
        Object s = payloads.get(0);
        switch (s.toString()) {
            // Sets up the row's player for its current position and lazy-loads the item URL before
            // SwitchUtil prepares the player state and setSurfaceToPlay attaches the surface.
            case "videoSurface":
                SwitchVideo player = holder.getView(R.id.video_player);
                // The play tag is the position as a string, the same scheme refreshVideo uses.
                player.setPlayTag("" + holder.getAdapterPosition());
                player.setPlayPosition(holder.getAdapterPosition());
                player.setAutoFullWithSize(false);
                player.setReleaseWhenLossAudio(true);
                player.setShowFullAnimation(false);
                player.setIsTouchWiget(false);
                player.setLockLand(true);
                player.setThumbPlay(true);
                player.setThumbPlay(false);
                player.setUpLazy(item.getUrl(), false, null, null, item.getTitle());
                // 切换起始播放
                SwitchUtil.optionPlayer(player, item.getUrl(), true, "", false);
                SwitchUtil.clonePlayState(player);
                player.setSurfaceToPlay();
                break;
            case "share":
                shareNum(holder, item);
                break;
            case "zan":
                likeStatus(holder, item);
                break;
            case "comment":
                commentNum(holder, item);
                break;
            case "video":
                break;
        }
    }

    /**
     * 更新评论数
     */
    private void commentNum(final BaseViewHolder holder, final NewsVideo newsVideo) {
        holder.setText(R.id.tv_video_comment, newsVideo.getComment_str());
    }

    /**
     * 更新分享数
     */
    private void shareNum(final BaseViewHolder holder, final NewsVideo newsVideo) {
        holder.setText(R.id.tv_video_share, newsVideo.getShare_str());
    }

    /**
     * 更新点赞状态
     */
    private void likeStatus(final BaseViewHolder holder, final NewsVideo newsVideo) {
        // The like text is always rewritten, while the selected state, which drives the liked
        // look, is true only when like_status equals "1". TextUtils.equals treats a null status as
        // not liked.
        holder.setText(R.id.tv_video_like, newsVideo.getZan_str());
        TextView tvVideoLike = holder.getView(R.id.tv_video_like);
        tvVideoLike.setSelected(TextUtils.equals(newsVideo.getLike_status(), "1"));
    }


    /**
     * Fully configures the row's player and title. It replaces mOrientationUtils on every call, so
     * onKeyDown and the fullscreen button act on the row set up most recently.
     */
    private void refreshVideo(final BaseViewHolder holder, final NewsVideo newsVideo) {
        SwitchVideo player = holder.getView(R.id.video_player);
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setText(newsVideo.getTitle());
        //外部的辅助类
        mOrientationUtils = new OrientationUtils((Activity) mContext, player);
        //初始化不打开外部的旋转
        mOrientationUtils.setEnable(false);
        // A getIsLand() of 1 means landscape, so the tap leaves window fullscreen. Otherwise the
        // tap resumes a paused video or starts one that is not playing, rotates, and opens window
        // fullscreen.
        player.getFullscreenButton().setOnClickListener(v -> {
            if (mOrientationUtils.getIsLand() == 1) {
                //清除全屏
                mOrientationUtils.resolveByClick();
                GSYVideoManager.backFromWindowFull(mContext);
            } else {
                // 5：暂停，2：播放中
                if (player.getCurrentState() == SwitchVideo.CURRENT_STATE_PAUSE) {
                    player.onVideoResume();
                } else if (player.getCurrentState() != SwitchVideo.CURRENT_STATE_PLAYING) {
                    player.startPlayLogic();
                }
                mOrientationUtils.resolveByClick();
                player.startWindowFullscreen(mContext, true, true);
            }
        });
        String source1 = newsVideo.getUrl();
        // Height is passed before width here, the reverse of how the cover ratio is computed in
        // convert.
        player.setVideoInfo(newsVideo.getHeight(), newsVideo.getWidth(), holder.getAdapterPosition());
        player.loadCoverImage(newsVideo.getCover(), R.mipmap.default_bg);
        player.setPlayTag("" + holder.getAdapterPosition());
        player.setPlayPosition(holder.getAdapterPosition());
        //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意，这时候默认旋转无效
        player.setAutoFullWithSize(false);
        //音频焦点冲突时是否释放
        player.setReleaseWhenLossAudio(true);
        //全屏动画
        player.setShowFullAnimation(false);
        //小屏时不触摸滑动，true 小屏幕滑动快进进度，
        player.setIsTouchWiget(false);
        player.setLockLand(true);
        player.setNeedShowWifiTip(false);
        player.setThumbPlay(true);
        player.setThumbPlay(false);
        player.setUpLazy(source1, false, null, null, newsVideo.getTitle());
        SwitchUtil.optionPlayer(player, source1, false, newsVideo.getTitle(), false);
        // The title hides while playing, while buffering starts and on error. It shows on
        // completion, while preparing and in every other state.
        player.addVideoPlayListener(new SwitchVideo.OnVideoPlayListener() {
            @Override
            public void playState(int state) {
                // 根据播放状态显示或隐藏标题
                if (state == SwitchVideo.CURRENT_STATE_PLAYING) {
                    tvTitle.setVisibility(View.GONE);
                } else if (state == SwitchVideo.CURRENT_STATE_AUTO_COMPLETE) {
                    tvTitle.setVisibility(View.VISIBLE);
                } else if (state == SwitchVideo.CURRENT_STATE_ERROR) {
                    tvTitle.setVisibility(View.GONE);
                } else if (state == SwitchVideo.CURRENT_STATE_PREPAREING) {
                    tvTitle.setVisibility(View.VISIBLE);
                } else if (state == SwitchVideo.CURRENT_STATE_PLAYING_BUFFERING_START) {
                    tvTitle.setVisibility(View.GONE);
                } else {
                    tvTitle.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPlayComplete() {
            }

            @Override
            public void onStartPlay(boolean isPlaying, int mVPs) {
            }
        });
    }

    private OrientationUtils mOrientationUtils;

    /**
     * Returns what GSYVideoManager.backFromWindowFull reports after restoring portrait, or false
     * when refreshVideo has never run.
     */
    public boolean onKeyDown() {
        if (mOrientationUtils != null) {
            mOrientationUtils.backToProtVideo();
            return GSYVideoManager.backFromWindowFull(mContext);
        }
        return false;
    }

    /**
     * Each callback gets the tapped item and its adapter position read at tap time.
     */
    public interface OnPlayStatusListener {

        void onClickLike(NewsVideo newsVideo, int position);

        void onShareTo(NewsVideo newsVideo, int position);

        void onClickComment(NewsVideo newsVideo, int position);
    }

    /**
     * Stays null until setOnPlayStatusListener is called, and the click handlers check it before
     * every call.
     */
    private OnPlayStatusListener mOnPlayStatusListener;

    public void setOnPlayStatusListener(OnPlayStatusListener onPlayStatusListener) {
        mOnPlayStatusListener = onPlayStatusListener;
    }

}
