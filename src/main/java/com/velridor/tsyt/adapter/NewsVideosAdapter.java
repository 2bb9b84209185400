/*
 * Binds each NewVideoInfo to a full-screen video page. convert fills in the author, counters and
 * like and follow state, sets up the FullScreenLayoutVideo through refreshVideo, and wires a
 * ControllerCallBack that reveals promotion overlays for ad items. For items with is_ad "1" and a
 * promotion button name, showAd slides in a details button once its show time has passed, and
 * onPlayingCompletion shows an end card instead of replaying. Taps on comment, share, follow and
 * like go out through OnPlayStatusListener with the holder's adapter position, while
 * convertPayloads refreshes single counters without a full rebind. The switchVideo field keeps the
 * player from the latest convert call, and onVideoPause and onVideoResume act on that one player.
 */
package com.velridor.tsyt.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.entity.NewVideoInfo;
import com.velridor.tsyt.mvp.ui.activity.PhoneLoginActivity;
import com.velridor.tsyt.mvp.ui.activity.UserCenterActivity;
import com.velridor.tsyt.utils.GlideUtils;
import com.velridor.tsyt.utils.PropertyAnimationUtils;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;
import com.velridor.tsyt.view.LikeAnimationView;
import com.velridor.tsyt.view.player.FullScreenLayoutVideo;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 视频播放
 */
public class NewsVideosAdapter extends BaseQuickAdapter<NewVideoInfo, BaseViewHolder> {

    /**
     * Player of the holder bound most recently by convert. It is overwritten on every bind, so
     * onVideoPause and onVideoResume reach only that player, and both do nothing until the first
     * bind.
     */
    FullScreenLayoutVideo switchVideo;

    public NewsVideosAdapter(List<NewVideoInfo> datas) {
        // Each page inflates item_news_video, so every view id used below comes from that layout.
        super(R.layout.item_news_video, datas);
    }

    /**
     * Runs on every bind of a recycled holder, so the details button, end card and highlight are
     * reset here first. Only the player callbacks set below open them again.
     */
    @Override
    protected void convert(BaseViewHolder helper, NewVideoInfo item) {

        helper.setGone(R.id.fl_SeeDetails, false);

        switchVideo = helper.getView(R.id.video_player);
        refreshVideo(switchVideo, helper, item);

        // Kept as a LikeAnimationView so the like click below can run its dig animation directly.
        LikeAnimationView iv_zan = helper.getView(R.id.iv_zan);
        Glide.with(mContext).load(item.getAvatar()).apply(new RequestOptions().placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar)).into(((ImageView) helper.getView(R.id.iv_avatar)));
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_zan_num, item.getZan_sum_str());
        helper.setText(R.id.tv_comment_num, item.getComment_sum_str());
        helper.setText(R.id.tv_share_num, item.getShare_str());
        helper.setGone(R.id.ll_addEnd, false);
        // An empty or null tag name hides tv_tag_name but keeps its space, because setVisible
        // switches between VISIBLE and INVISIBLE rather than GONE.
        if (!TextUtils.isEmpty(item.getTag_name())) {
            helper.setVisible(R.id.tv_tag_name, true);
            helper.setText(R.id.tv_tag_name, item.getTag_name());
        } else {
            helper.setVisible(R.id.tv_tag_name, false);
        }

        // Only the exact string "0" leaves the heart unselected; "1", any other value and null all
        // select it.
        if (TextUtils.equals(item.getUser_like_status(), "0")) {
            helper.getView(R.id.iv_zan).setSelected(false);
        } else {
            helper.getView(R.id.iv_zan).setSelected(true);

        }

        // setGone(id, true) makes the view visible, so the follow button shows only while
        // is_follow is "0". Any other value, null included, hides it.
        if (TextUtils.equals(item.getIs_follow(), "0")) {
            helper.setGone(R.id.iv_follow, true);
            helper.setImageResource(R.id.iv_follow, R.mipmap.icon_new_video_follow);

        } else {
            helper.setGone(R.id.iv_follow, false);
        }
        //防止图片重用
        helper.getView(R.id.view).setSelected(false);

        Log.d("视频标题", item.getTitle());
        // A new Handler is made on each bind on the binding thread's looper and stored as the tag
        // of R.id.view. handleMessage acts only while that tag is still this handler, so a message
        // sent for an earlier bind of a recycled holder is dropped instead of highlighting the
        // wrong item.
        Handler handler = new Handler() {//Handler中调用了handleMessage方法来接收消息。
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1 && helper.getView(R.id.view).getTag(R.id.view) == this) {
                    helper.getView(R.id.view).setSelected(true);
                    //设置view透明度变化
                    PropertyAnimationUtils.onCustomAlpha(helper.getView(R.id.view), 0.5f, 1f);
                }
            }
        };
        helper.getView(R.id.view).setTag(R.id.view, handler);
        // A one-element array lets the anonymous callback change it. It turns false as soon as the
        // details button starts sliding in, so repeated showAd calls animate the button only once
        // per bind.
        final boolean[] isAdFirst = {true};
        switchVideo.setCallBack(new FullScreenLayoutVideo.ControllerCallBack() {

            @Override
            public void preparingVideo() {

            }

            // Ad items with a promotion button name stop on the end card, which shows the logo,
            // brand, description and action text. Every other item hides the card and restarts the
            // same player, so plain videos loop.
            @Override
            public void onPlayingCompletion() {
                //播放完毕
                if (TextUtils.equals(item.getIs_ad(), "1") && item.getPromotion() != null && !TextUtils.isEmpty(item.getPromotion().getBtn_name())) {
                    helper.setGone(R.id.ll_addEnd, true);
                    GlideUtils.getInstance().loadRoundImage(mContext, helper.getView(R.id.iv_adAvatar), item.getPromotion().getLogo(), SizeUtils.dp2px(5), R.mipmap.default_bg);
                    helper.setText(R.id.text_title, item.getPromotion().getBrand_name());
                    helper.setText(R.id.text_desc, item.getPromotion().getDescr());
                    helper.setText(R.id.text_look, item.getPromotion().getBtn_name());
                } else {
                    helper.setGone(R.id.ll_addEnd, false);
                    ((FullScreenLayoutVideo) helper.getView(R.id.video_player)).startPlayLogic();
                }
            }

            // Gets the current playback position. The details button appears only for ad items
            // whose position is strictly past btn_show_time: with btn_show_time 3000, a call at
            // 3001 shows it and a call at 3000 does not.
            @Override
            public void showAd(int currentPosition) {
                //显示按钮

                if (TextUtils.equals(item.getIs_ad(), "1") && item.getPromotion() != null && !TextUtils.isEmpty(item.getPromotion().getBtn_name()) && isAdFirst[0] && currentPosition > item.getPromotion().getBtn_show_time()) {
                    //设置广告样式
                    helper.setText(R.id.text_SeeDetails, item.getPromotion().getBtn_name());
                    helper.setGone(R.id.fl_SeeDetails, true);
                    LogUtils.eTag("有广告", item.getTitle());
                    // cl_aa and the details button are given the same 34dp offset, so the two move
                    // together as the button comes in.
                    PropertyAnimationUtils.onCustomTranslationY(helper.getView(R.id.cl_aa), SizeUtils.dp2px(34), new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                        }
                    });

                    PropertyAnimationUtils.onCustomTranslationY(helper.getView(R.id.fl_SeeDetails), SizeUtils.dp2px(34), new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            // Cleared when the animation starts rather than when it ends, so
                            // showAd calls made during the slide cannot start a second one.
                            isAdFirst[0] = false;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // After the slide ends, a background thread waits 1500 ms and posts
                            // message 1 to this bind's handler. The handler then selects R.id.view
                            // and runs the alpha animation with 0.5 and 1 on the handler's thread.
                            Thread thread = new Thread() {//创建一个线程

                                @Override
                                public void run() {
                                    super.run();
                                    try {
                                        Thread.sleep(1500);
                                        Message message = new Message();
                                        message.what = 1;
                                        handler.sendMessage(message);//使用handler.sendMessage()发送消息；
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            };
                            thread.start();//用start()方法来启动线程。
                        }
                    });
                }

            }
        });

        // The avatar and the name both open UserCenterActivity for the author, passing user_id
        // under the "USER_ID" extra.
        helper.getView(R.id.iv_avatar).setOnClickListener(v -> goUserCenter(item.getUser_id()));

        helper.getView(R.id.tv_name).setOnClickListener(v -> goUserCenter(item.getUser_id()));

        // Single debouncing with a 1500 ms window drops repeated taps. Both the end card's action
        // text and the details button open the promotion url through NativeProtocolHelper, and do
        // nothing when the promotion or its url is missing.
        ClickUtils.applySingleDebouncing(helper.getView(R.id.text_look), 1500, v -> {
            if (item.getPromotion() != null) {
                if (!TextUtils.isEmpty(item.getPromotion().getUrl())) {
                    NativeProtocolHelper.getInstance().jumpTo(mContext, false, null, item.getPromotion().getUrl(), null);
                }
            }

        });

        ClickUtils.applySingleDebouncing(helper.getView(R.id.fl_SeeDetails), 1500, v -> {
            if (item.getPromotion() != null) {
                if (!TextUtils.isEmpty(item.getPromotion().getUrl())) {
                    NativeProtocolHelper.getInstance().jumpTo(mContext, false, null, item.getPromotion().getUrl(), null);
                }
            }

        });

        // Comment, share and follow only forward the item and its current adapter position; with
        // no listener set, these taps do nothing.
        ClickUtils.applySingleDebouncing(helper.getView(R.id.ll_comment), 1500, v -> {
            if (mOnPlayStatusListener != null)
                mOnPlayStatusListener.onClickComment(item, helper.getAdapterPosition());
        });

        ClickUtils.applySingleDebouncing(helper.getView(R.id.ll_share), 1500, v -> {
            if (mOnPlayStatusListener != null)
                mOnPlayStatusListener.onShareTo(item, helper.getAdapterPosition());
        });

        ClickUtils.applySingleDebouncing(helper.getView(R.id.iv_follow), 1500, v -> {
            if (mOnPlayStatusListener != null)
                mOnPlayStatusListener.onClickfollow(item, helper.getAdapterPosition());
        });

        // Replay hides the end card and runs refreshVideo again, which starts playback only if
        // item.isPlaying() is true and pauses otherwise.
        ClickUtils.applySingleDebouncing(helper.getView(R.id.text_replay), 1500, v -> {
            helper.setGone(R.id.ll_addEnd, false);
            refreshVideo(helper.getView(R.id.video_player), helper, item);
        });

        // Logged-out users are sent to PhoneLoginActivity and no like is forwarded. Otherwise the
        // animation follows the item's current state: status "1" runs the un-like animation and
        // anything else runs the like one. The item is not changed here, and user_like_status must
        // not be null because equals is called on it.
        helper.getView(R.id.ll_zan).setOnClickListener(v -> {
            // 判断是否登入
            if (!GlobalUserInfo.getInstance().isLogin()) {
                mContext.startActivity(new Intent(mContext, PhoneLoginActivity.class));
                return;
            }

            if (item.getUser_like_status().equals("1")) {
                iv_zan.setDig(false);
            } else {
                iv_zan.setDig(true);
            }

            if (mOnPlayStatusListener != null)
                mOnPlayStatusListener.onClickLike(item, helper.getAdapterPosition());
        });
    }

    /**
     * A page scrolled off screen hides its details button and end card, so they do not reappear
     * when the view is attached again before the next showAd or completion.
     */
    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.getView(R.id.fl_SeeDetails).setVisibility(View.GONE);
        holder.getView(R.id.ll_addEnd).setVisibility(View.GONE);
    }

    private void goUserCenter(String userId) {
        Intent intent = new Intent();
        intent.putExtra("USER_ID", userId);
        intent.setClass(mContext, UserCenterActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Partial refresh keyed by the first payload only. "zan" updates the like count and heart,
     * "comment" and "share" update their counts, and "follow" updates the follow icon; any other
     * key changes nothing. The list must hold at least one payload, since get(0) is called.
     */
    @Override
    protected void convertPayloads(BaseViewHolder helper, NewVideoInfo item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        switch (payloads.get(0).toString()) {
            case "zan":
                helper.setText(R.id.tv_zan_num, item.getZan_sum_str());
                if (TextUtils.equals(item.getUser_like_status(), "0")) {
                    helper.getView(R.id.iv_zan).setSelected(false);
                } else {
                    helper.getView(R.id.iv_zan).setSelected(true);
                }
                break;
            case "comment":
                helper.setText(R.id.tv_comment_num, item.getComment_sum_str());
                break;
            case "share":
                helper.setText(R.id.tv_share_num, item.getShare_str());
                break;
            // For is_follow "0" the follow icon is set back but its visibility is left unchanged.
            // Any other value shows the followed icon and then hides the button.
            case "follow":
                if (TextUtils.equals(item.getIs_follow(), "0")) {
                    helper.setImageResource(R.id.iv_follow, R.mipmap.icon_new_video_follow);
                } else {
                    helper.setImageResource(R.id.iv_follow, R.mipmap.icon_new_video_followed);
                    helper.setGone(R.id.iv_follow, false);
                }
                break;
            default:
                break;
        }
    }

    public void onVideoPause() {
        Log.e("Mr.Meng", "onVideoPause adapter");
        if (switchVideo != null) {
            switchVideo.onVideoPause();
        }
    }

    public void onVideoResume() {

        if (switchVideo != null) {
            switchVideo.onVideoResume();
        }
    }

    /**
     * Sets up the shared player for this item before setUp hands it the url. The adapter position
     * becomes both the play tag, as a string, and the play position. Auto full-screen by size, the
     * full-screen animation, touch gestures and the wifi tip are switched off, and landscape lock
     * and release on audio loss are switched on.
     */
    private void refreshVideo(FullScreenLayoutVideo switchVideo, BaseViewHolder helper, NewVideoInfo item) {
        String url = item.getVideo_url();
        // Height is passed before width.
        switchVideo.setVideoInfo(item.getVideo_height(), item.getVideo_width(), helper.getAdapterPosition(), item);

        switchVideo.loadCoverImage(item.getVideo_cover(), R.mipmap.default_bg);
        switchVideo.setPlayTag(helper.getAdapterPosition() + "");
        switchVideo.setPlayPosition(helper.getAdapterPosition());
        switchVideo.setAutoFullWithSize(false);
        switchVideo.setReleaseWhenLossAudio(true);
        switchVideo.setShowFullAnimation(false);
        switchVideo.setIsTouchWiget(false);
        switchVideo.setLockLand(true);
        switchVideo.setNeedShowWifiTip(false);
        switchVideo.setThumbPlay(true);
        switchVideo.setThumbPlay(false);
        switchVideo.setUp(url, false, null);

        // Whether the page plays at once depends only on item.isPlaying(); otherwise the player is
        // paused right after setUp.
        if (item.isPlaying()) {
            switchVideo.startPlayLogic();
        } else {
            switchVideo.onVideoPause();
            LogUtils.eTag("视频暂停------");
        }
    }

    /**
     * There is a single listener slot. Setting a new listener replaces the old one, and null
     * silences every forwarded tap.
     */
    public void setOnPlayStatusListener(OnPlayStatusListener onPlayStatusListener) {
        mOnPlayStatusListener = onPlayStatusListener;
    }

    private OnPlayStatusListener mOnPlayStatusListener;

    /**
     * Callbacks for user actions on a page, each given the item and its adapter position at the
     * time of the tap.
     */
    public interface OnPlayStatusListener {

        void onClickLike(NewVideoInfo data, int adapterPosition);

        //评论
        void onClickComment(NewVideoInfo data, int adapterPosition);

        void onShareTo(NewVideoInfo data, int adapterPosition);

        void onClickfollow(NewVideoInfo data, int adapterPosition);

        void startPlay(int currentPosition);

        void onPlayComplete(int adapterPosition);
    }
}
