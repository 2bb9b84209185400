/*
 * Binds a list of news videos. Each row sets up a SwitchVideo player with its size, cover and URL,
 * and shows the avatar, certification badge, nickname and the like, share and comment counts.
 * Comment, share and like taps are debounced for 1500 ms and forwarded, together with play start
 * and completion, to an OnPlayStatusListener the host sets. Partial refreshes go through
 * convertPayloads, where the first payload's string picks the single part to rebind. refreshVideo
 * replaces the shared OrientationUtils field on every bind, and onKeyDown uses it to leave
 * fullscreen.
 */
package com.velridor.tsyt.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.entity.NewsVideo;
import com.velridor.tsyt.mvp.ui.activity.PhoneLoginActivity;
import com.velridor.tsyt.mvp.ui.activity.UserCenterActivity;
import com.velridor.tsyt.utils.TsytUtil;
import com.velridor.tsyt.utils.video.SwitchUtil;
import com.velridor.tsyt.view.player.SwitchVideo;
import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kdou.gsyplayer.GSYVideoManager;
import com.kdou.gsyplayer.utils.OrientationUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class NewsVideoAdapter extends BaseQuickAdapter<NewsVideo, BaseViewHolder> {
    /**
     * Belongs to the most recently bound row only, because refreshVideo creates a new one on each
     * bind. onKeyDown acts through this instance.
     */
    private OrientationUtils mOrientationUtils;
    /**
     * May stay null; every callback checks it first, so without a listener taps and play events
     * are dropped.
     */
    private OnPlayStatusListener mOnPlayStatusListener;

    /**
     * The list passed here becomes the adapter's data, and rows inflate item_player_list.
     */
    public NewsVideoAdapter(List<NewsVideo> data) {
        super(R.layout.item_player_list, data);
    }

    /**
     * Full bind. The player is set up first, and the text and click handlers follow.
     */
    @Override
    protected void convert(BaseViewHolder helper, NewsVideo item) {
        // 视频信息
        refreshVideo(helper, item);
        //用户头像
        Glide.with(mContext)
                .load(item.getAvatar())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.default_avatar)
                        .error(R.mipmap.default_avatar))
                .into((ImageView) helper.getView(R.id.iv_avatar));

        CircleImageView circleImageView = (CircleImageView) helper.getView(R.id.iv_certify);
        TsytUtil.addCertifyImg(item.getIs_investors(), item.getCert_type(), circleImageView);
        //是否点赞
        likeStatus(helper, item);
        // 用户昵称
        helper.setText(R.id.tv_sponsor_info, item.getNickname());
        // 视频分享量
        helper.setText(R.id.tv_video_share, item.getShare_str());
        //视频评论量
        commentNum(helper, item);

        helper.addOnClickListener(R.id.tv_video_comment);
        helper.addOnClickListener(R.id.tv_video_like);
        // The 1500 ms debounce ignores repeat taps within that window. The adapter position is
        // read when the tap happens, not at bind time.
        ClickUtils.applySingleDebouncing(helper.getView(R.id.tv_video_comment), 1500, view -> {
            if (mOnPlayStatusListener != null) {
                mOnPlayStatusListener.onClickComment(item, helper.getAdapterPosition());
            }
        });

        ClickUtils.applySingleDebouncing(helper.getView(R.id.tv_video_share), 1500, view -> {
            if (mOnPlayStatusListener != null) {
                mOnPlayStatusListener.onShareTo(item, helper.getAdapterPosition());
            }
        });

        // A like needs a login. Without one, the login screen opens and the listener is not told.
        ClickUtils.applySingleDebouncing(helper.getView(R.id.tv_video_like), 1500, view -> {
            if (!GlobalUserInfo.getInstance().isLogin()) {
                Intent intent = new Intent(mContext, PhoneLoginActivity.class);
                mContext.startActivity(intent);
                return;
            }
            if (mOnPlayStatusListener != null) {
                mOnPlayStatusListener.onClickLike(item, helper.getAdapterPosition());
            }
        });

        helper.getView(R.id.tv_sponsor_info).setOnClickListener(v -> goUserCenter(item.getUser_id()));
        helper.getView(R.id.iv_avatar).setOnClickListener(v -> goUserCenter(item.getUser_id()));


    }

    /**
     * 跳转用户中心
     */
    private void goUserCenter(final String userId) {
        Intent intent = new Intent();
        intent.putExtra("USER_ID", userId);
        intent.setClass(mContext, UserCenterActivity.class);
        mContext.startActivity(intent);
    }


    /**
     * Payload strings map to a case number: "video" 0, "zan" 1, "share" 2, "comment" 3,
     * "videoSurface" 4. Any other string leaves -1, which binds nothing. For example,
     * notifyItemChanged(pos, "zan") reruns only likeStatus. Only payloads.get(0) is read.
     */
    @Override
    protected void convertPayloads(BaseViewHolder helper, NewsVideo item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);

        // 只解析第一个payload
        int type = -1;
        switch (payloads.get(0).toString()) {
            case "zan":
                type = 1;
                break;
            case "share":
                type = 2;
                break;
            case "comment":
                type = 3;
                break;
            case "videoSurface":
                type = 4;
                break;
            case "video":
                type = 0;
                break;
        }
        //这里和convert方法中基本一样，只处理Payload中的变化项
        switch (type) {
            case 0:
                refreshVideo(helper, item);
                break;
            case 1:
                likeStatus(helper, item);
                break;
            case 2:
                shareNum(helper, item);
                break;
            case 3:
                commentNum(helper, item);
                break;
            // Reapplies the player flags for the row's current position. The source is loaded with
            // setUpLazy instead of setUp, the play state is copied through
            // SwitchUtil.clonePlayState, and then setSurfaceToPlay2 is called.
            case 4:
                //视频播放
                SwitchVideo gsyVideoPlayer = (SwitchVideo) helper.getView(R.id.video_player);
                gsyVideoPlayer.setPlayTag("" + helper.getAdapterPosition());
                gsyVideoPlayer.setPlayPosition(helper.getAdapterPosition());
                gsyVideoPlayer.setAutoFullWithSize(false);
                gsyVideoPlayer.setReleaseWhenLossAudio(true);
                gsyVideoPlayer.setShowFullAnimation(false);
                gsyVideoPlayer.setIsTouchWiget(false);
                gsyVideoPlayer.setLockLand(true);
                gsyVideoPlayer.setThumbPlay(false);
                // 设置播放资源
                gsyVideoPlayer.setUpLazy(item.getUrl(), false, null, null, item.getTitle());
                //设置播放状态
                SwitchUtil.clonePlayState(gsyVideoPlayer);
                gsyVideoPlayer.setSurfaceToPlay2();
                break;
            default:
                break;
        }
    }

    /**
     * 评论数量
     */
    private void commentNum(BaseViewHolder helper, NewsVideo item) {
        helper.setText(R.id.tv_video_comment, item.getComment_str());
    }


    /**
     * 分享数量
     */
    private void shareNum(BaseViewHolder helper, NewsVideo item) {
        helper.setText(R.id.tv_video_share, item.getShare_str());
    }

    /**
     * 点赞状态
     */
    private void likeStatus(BaseViewHolder helper, NewsVideo item) {
        helper.setText(R.id.tv_video_like, item.getZan_str());
        ((TextView) helper.getView(R.id.tv_video_like)).setSelected(
                TextUtils.equals(item.getLike_status(), "1"));
    }


    /**
     * 刷新视频
     */
    private void refreshVideo(BaseViewHolder helper, NewsVideo item) {
        SwitchVideo gsyVideoPlayer = (SwitchVideo) helper.getView(R.id.video_player);
        // mContext must be an Activity here, or the cast fails.
        mOrientationUtils = new OrientationUtils((Activity) mContext, gsyVideoPlayer);


        // Rotation is handled only through the fullscreen button below.
        mOrientationUtils.setEnable(false);
        // 设置旋转
        gsyVideoPlayer.getFullscreenButton().setOnClickListener(v -> {
            if (mOrientationUtils.getIsLand() == 1) {
                mOrientationUtils.resolveByClick();
                GSYVideoManager.backFromWindowFull(mContext);
            } else {
                if (gsyVideoPlayer.getCurrentState() == SwitchVideo.CURRENT_STATE_PAUSE) {
                    gsyVideoPlayer.onVideoResume();
                } else {
                    if (gsyVideoPlayer.getCurrentState() != SwitchVideo.CURRENT_STATE_PLAYING) {
                        gsyVideoPlayer.startPlayLogic();
                    }
                }
                mOrientationUtils.resolveByClick();
                gsyVideoPlayer.startWindowFullscreen(mContext, true, true);
            }
        });
        String url = item.getUrl();
        gsyVideoPlayer.setVideoInfo(item.getHeight(), item.getWidth(),helper.getAdapterPosition());
        // 设置播放缩略图
        gsyVideoPlayer.loadCoverImage(item.getCover(), R.mipmap.default_bg);
        // 设置播放位置
        gsyVideoPlayer.setPlayTag("" + helper.getAdapterPosition());
        gsyVideoPlayer.setPlayPosition(helper.getAdapterPosition());
        gsyVideoPlayer.setAutoFullWithSize(false);
        gsyVideoPlayer.setReleaseWhenLossAudio(true);
        gsyVideoPlayer.setShowFullAnimation(false);
        // 点击滑动屏幕滑动
        gsyVideoPlayer.setIsTouchWiget(false);
        gsyVideoPlayer.setLockLand(true);
        gsyVideoPlayer.setNeedShowWifiTip(false);
        gsyVideoPlayer.setThumbPlay(true);
        gsyVideoPlayer.setThumbPlay(false);
        // 设置播放资源
        gsyVideoPlayer.setUp(url, false, item.getTitle());

        gsyVideoPlayer.addVideoPlayListener(new SwitchVideo.OnVideoPlayListener() {


            @Override
            public void playState(int state) {

            }

            @Override
            public void onPlayComplete() {
                if (mOnPlayStatusListener != null) {
                    // The completion position is the row's adapter position when playback ends.
                    mOnPlayStatusListener.onPlayComplete(helper.getAdapterPosition());
                }
            }

            @Override
            public void onStartPlay(boolean isIdle,int position) {
                if (mOnPlayStatusListener != null) {
                    // The start position comes from the player itself, which received it through
                    // setPlayPosition during binding.
                    mOnPlayStatusListener.startPlay(position);
                }
            }
        });

    }

    /**
     * Back-key hook for the host. backToProtVideo runs whenever an OrientationUtils exists. The
     * method returns true only when GSYVideoManager reports that it left window fullscreen, so the
     * caller knows whether the back press was consumed.
     */
    public boolean onKeyDown() {
        boolean res = false;
        if (mOrientationUtils != null) {
            mOrientationUtils.backToProtVideo();
            if (GSYVideoManager.backFromWindowFull(mContext)) {
                res = true;
            }
        }
        return res;
    }

    public void setOnPlayStatusListener(OnPlayStatusListener onPlayStatusListener) {
        mOnPlayStatusListener = onPlayStatusListener;
    }

    /**
     * Callbacks for the host screen. The pos argument is the adapter position when the event
     * happens.
     */
    public interface OnPlayStatusListener {
        /**
         * 点赞
         */
        void onClickLike(NewsVideo item, int pos);

        /**
         * 评论
         */
        void onClickComment(NewsVideo item, int pos);

        /**
         * 分享
         */
        void onShareTo(NewsVideo item, int pos);

        /**
         * 播放完成
         */
        void onPlayComplete(int pos);

        /**
         * 播放开始
         */
        void startPlay(int pos);
    }
}
