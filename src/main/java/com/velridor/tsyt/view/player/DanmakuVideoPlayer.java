/*
 * Extends a standard video player view with a scrolling comment (danmaku) overlay, a live
 * elapsed-time label, automatic replay retries and separate landscape and portrait bottom bars.
 * The danmaku view is configured once in init and fed by a parser built from a comment file or a
 * bundled raw resource. It is prepared when the video is prepared, and pause, resume, completion
 * and fullscreen changes are mirrored onto it. Going fullscreen creates a second instance, and
 * cloneParams, startWindowFullscreen and resolveNormalVideoShow carry the comment file, mute
 * state, show flag and position between the two. A main-thread Handler drives both the delayed
 * retries and the once-per-second time updates, while user actions go to an
 * OnLandGiveLikeListener.
 */
package com.velridor.tsyt.view.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortevik.library.widget.FlutteringLayout;
import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.DanamakuAdapter;
import com.velridor.tsyt.utils.BlurTransformation;
import com.velridor.tsyt.utils.TimeUtil;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.kdou.gsyplayer.video.StandardGSYVideoPlayer;
import com.kdou.gsyplayer.video.base.GSYBaseVideoPlayer;
import com.kdou.gsyplayer.video.base.GSYVideoPlayer;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.loader.android.DanmakuLoaderFactory;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

public class DanmakuVideoPlayer extends StandardGSYVideoPlayer {

    private DanmakuView mDanmakuView;
    private BaseDanmakuParser mParser;
    private DanmakuContext mDanmakuContext;
    /**
     * Pending seek target for the danmaku view, applied once and reset to -1 by the prepared
     * callback in initDanmaku; -1 means no seek is pending.
     */
    private long mDanmakuStartSeekPosition = -1;
    /**
     * Whether comments are wanted on screen; flipped by either toggle button and applied by
     * resolveDanmakuShow.
     */
    private boolean mDanmaKuShow = true;
    private ImageView mToogleDanmaku, mThumbImage, mIvLandToogleDanmaku;
    public FlutteringLayout mFlutteringLayout;
    public AppCompatImageView mIvLandGiveALike;
    public ImageView mIvShare;
    /**
     * Comment file read by getIsStream; when null, initDanmaku falls back to the raw comments
     * resource, and getParser builds nothing lazily.
     */
    private File mDumakuFile;
    private TextView mTvPortaitTotal, mTvLandTotal, mTvLoading, mTvInputContent,
            mTvPlayEnd;
    /**
     * Start time in seconds, compared with currentTimeMillis() / 1000 in setTimeText.
     */
    private long mStartTime;
    /**
     * Runnable of the once-per-second elapsed-time loop; null until setStartTime, which keeps
     * startTask from posting anything before then.
     */
    private TimeTask mTimeTask;
    private OnLandGiveLikeListener mOnLandGiveLikeListener;
    private ConstraintLayout mLayoutLandBottom;
    private ConstraintLayout mLayoutPortBottom;
    private LinearLayout mLPlayerErrorStatus;
    private LinearLayout mLCourseTip;

    //0，禁言。1非禁言
    private int mCommentStatus = 1;
    /**
     * Code of the last error, read by the error branch of setStateAndUi: 0 skips retries, any
     * other value allows delayed retries. Starts at -1.
     */
    private int mErrorWhat = -1;

    /**
     * Automatic replay attempts since the last reset; cleared on playing, on auto-complete and in
     * playerError.
     */
    private int mRryCount;
    /**
     * Message code of a delayed retry, posted in setStateAndUi and removed once playback runs
     * again or retries are abandoned.
     */
    private static final int RERET_COUNT = 100;


    /**
     * Bound to the main looper, so retries and time-label ticks run on the UI thread. Each retry
     * message counts one attempt before playback is restarted.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == RERET_COUNT) {
                mRryCount++;
                startPlayLogic();
            }
        }
    };

    public DanmakuVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public DanmakuVideoPlayer(Context context) {
        super(context);
    }

    public DanmakuVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Every view below must be bound before setConfigurationChanged, initDanmaku and
        // clickListener run, since those calls read these fields directly.
        this.mDanmakuView = (DanmakuView) findViewById(R.id.danmaku_view);
        //设置弹幕高度占屏30%
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mDanmakuView.getLayoutParams();
        layoutParams.height = (int) (mScreenHeight * 0.3);
        layoutParams.topMargin = (int) (mScreenHeight * 0.05);
        mDanmakuView.setLayoutParams(layoutParams);
        this.mTvPortaitTotal = (TextView) findViewById(R.id.tv_portait_total);
        this.mTvLandTotal = (TextView) findViewById(R.id.tv_land_total);
        this.mToogleDanmaku = (ImageView) findViewById(R.id.toogle_danmaku);
        this.mThumbImage = (ImageView) findViewById(R.id.thumbImage);
        this.mIvLandToogleDanmaku = (ImageView) findViewById(R.id.iv_land_toogle_danmaku);
        this.mLayoutLandBottom = (ConstraintLayout) findViewById(R.id.layout_land_bottom);
        this.mTvPlayEnd = (TextView) findViewById(R.id.tv_play_end);
        this.mLayoutPortBottom = (ConstraintLayout) findViewById(R.id.layout_port_bottom);
        this.mFlutteringLayout = (FlutteringLayout) findViewById(R.id.l_land_give_a_like);
        this.mIvLandGiveALike = (AppCompatImageView) findViewById(R.id.iv_land_give_a_like);
        this.mTvInputContent = (TextView) findViewById(R.id.tv_input_content);
        this.mLPlayerErrorStatus = (LinearLayout) findViewById(R.id.l_player_error_status);
        this.mLCourseTip = (LinearLayout) findViewById(R.id.l_course_tip);
        this.mIvShare = (ImageView) findViewById(R.id.iv_land_share);
        this.mTvLoading = (TextView) findViewById(R.id.tv_loading);

        // The start button is hidden in the idle states (-1 or normal) and in the error state;
        // this player shows its own status views instead.
        if (mStartButton != null && (mCurrentState == -1
                || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mStartButton.setVisibility(GONE);
        }

        // Reset to not muted before setConfigurationChanged reapplies it to the input label.
        mCommentStatus = 1;
        setConfigurationChanged();
        initDanmaku();
        this.mToogleDanmaku.setOnClickListener(this);
        this.mIvLandToogleDanmaku.setOnClickListener(this);
        clickListener();
    }


    /**
     * Adds a heart to the fluttering layout only when hasHeart is true; false does nothing.
     */
    public void addHeart(boolean hasHeart) {
        if (hasHeart) {
            mFlutteringLayout.addHeart();
        }
    }

    /**
     * 0 disables the input label and shows the muted text; any other value enables it with the
     * normal hint.
     */
    public void setNoTalking(int noTalking) {
        mCommentStatus = noTalking;
        boolean change = false;
        if (noTalking == 0) {
            change = true;
        }
        mTvInputContent.setEnabled(!change);
        mTvInputContent.setText(change ? "您已被禁言" : "输入消息...");
        // The same state is written to the full-window player when one exists, so the inline and
        // fullscreen labels agree.
        DanmakuVideoPlayer gsyVideoPlayer = (DanmakuVideoPlayer) getFullWindowPlayer();
        if (gsyVideoPlayer != null) {
            gsyVideoPlayer.mTvInputContent.setEnabled(!change);
            gsyVideoPlayer.mTvInputContent.setText(change ? "您已被禁言" : "输入消息...");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.danmaku_layout;
    }

    /**
     * Uses default_bg both while loading and on failure, and applies a blur transformation on top
     * of the center crop.
     */
    public void setThumbImageViewUrl(String url) {
        Glide.with(this).load(url).apply(
                RequestOptions.placeholderOf(R.mipmap.default_bg)
                        .error(R.mipmap.default_bg).centerCrop()
        ).apply(
                RequestOptions.bitmapTransform(new BlurTransformation(25, 8))
        ).into(mThumbImage);
    }

    /**
     * With a cutout nothing changes; otherwise the top bar is pushed down by the status-bar height
     * and given 8 dp of bottom padding.
     */
    public void initTopPadding(boolean hasCutOut) {
        if (!hasCutOut) {
            Activity activity = (Activity) getContext();
            int statusBarHeight = ImmersionBar.getStatusBarHeight(activity);
            mTopContainer.setPadding(0, statusBarHeight,
                    0, SizeUtils.dp2px(8));
        }
    }

    /**
     * Debounced listeners: a repeat click inside the window (1000 ms, or 400 ms for like) is
     * ignored, and every listener does nothing when no OnLandGiveLikeListener is set.
     */
    private void clickListener() {
        ClickUtils.applySingleDebouncing(mLCourseTip, 1000, view -> {
            if (mOnLandGiveLikeListener != null) {
                mOnLandGiveLikeListener.reconnectVideo();
            }
        });
        ClickUtils.applySingleDebouncing(mIvLandGiveALike, 400, view -> {
            if (mOnLandGiveLikeListener != null) {
                startDismissControlViewTimer();
                mOnLandGiveLikeListener.onLandGiveLike();
            }
        });

        ClickUtils.applySingleDebouncing(mIvShare, 1000, view -> {
            if (mOnLandGiveLikeListener != null) {
                mOnLandGiveLikeListener.shareTo();
            }
        });
        ClickUtils.applySingleDebouncing(mTvInputContent, 1000, view -> {
            if (mOnLandGiveLikeListener != null) {
                mOnLandGiveLikeListener.showInput();
            }
        });
    }

    /**
     * The like case does nothing here; its click is handled by the debounced listener set in
     * clickListener. Both toggle ids flip the same show flag.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_land_give_a_like:

                break;
            case R.id.iv_land_toogle_danmaku:
            case R.id.toogle_danmaku:
                this.mDanmaKuShow = !this.mDanmaKuShow;
                resolveDanmakuShow();
                break;
        }
    }

    /**
     * Shows exactly one bottom bar for the current orientation, then reapplies mCommentStatus so
     * the visible input label matches the mute state.
     */
    public void setConfigurationChanged() {
        if (ScreenUtils.isLandscape()) {
            mLayoutLandBottom.setVisibility(View.VISIBLE);
            mLayoutPortBottom.setVisibility(View.GONE);
        } else {
            mLayoutLandBottom.setVisibility(View.GONE);
            mLayoutPortBottom.setVisibility(View.VISIBLE);
        }
        setNoTalking(mCommentStatus);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // onPrepareDanmaku skips this when the danmaku view is already prepared or no parser
        // exists.
        onPrepareDanmaku(this);
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        danmakuOnPause();
    }

    @Override
    public void onVideoResume(boolean seek) {
        super.onVideoResume(seek);
        danmakuOnResume();
    }

    /**
     * Besides the base preparing UI, shows the loading text and keeps the cover layout visible
     * while the video loads.
     */
    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mTvLoading, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        mThumbImageViewLayout.setVisibility(View.VISIBLE);
    }


    @Override
    protected void clickStartIcon() {
        // Runs after the base has toggled playback, so mCurrentState is already the new state:
        // playing resumes comments, paused pauses them, any other state leaves them unchanged.
        super.clickStartIcon();

        if (mCurrentState == CURRENT_STATE_PLAYING) {
            danmakuOnResume();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            danmakuOnPause();
        }

    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mTvLoading, INVISIBLE);
    }


    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mTvLoading, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mTvLoading, INVISIBLE);
        setViewShowState(mTvLoading, INVISIBLE);
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mTvLoading, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        setViewShowState(mStartButton, INVISIBLE);
    }

    /**
     * Releases this player's danmaku view when playback completes.
     */
    @Override
    public void onCompletion() {
        releaseDanmaku(this);
    }

    /**
     * Error code 0 goes straight to the error screen; other codes do so only once more than five
     * retries have run. Example: after the sixth retry mRryCount is 6, so the next error calls
     * playerError, which shows the message and resets the count to 0.
     */
    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        mErrorWhat = what;
        if (mErrorWhat == 0) {
            playerError();
        } else {
            if (mRryCount > 5) {
                playerError();
            }
        }
    }

    /**
     * Shows the error layout with its retry tip, top bar and cover, and cancels any queued retry
     * and the loading indicator. The count reset gives a later reconnect a fresh set of retries.
     */
    private void playerError() {
        mRryCount = 0;
        mTvPlayEnd.setVisibility(View.VISIBLE);
        mLPlayerErrorStatus.setVisibility(View.VISIBLE);
        mLCourseTip.setVisibility(View.VISIBLE);
        mTvPlayEnd.setText("播放异常，请重试");
        mTopContainer.setVisibility(View.VISIBLE);
        mThumbImageViewLayout.setVisibility(View.VISIBLE);
        mHandler.removeMessages(RERET_COUNT);
        mLoadingProgressBar.setVisibility(View.GONE);
        mTvLoading.setVisibility(View.GONE);
    }

    /**
     * 设置播放显示状态
     *
     * @param state
     */
    @Override
    protected void setStateAndUi(int state) {
        // The listener hears every state, including ones this method later overrides, before the
        // status layout is updated.
        super.setStateAndUi(state);
        if (mOnLandGiveLikeListener != null) {
            mOnLandGiveLikeListener.playState(state);
        }
        // Auto-complete shows the end message, hides the bottom bar and clears the retry count.
        if (state == CURRENT_STATE_AUTO_COMPLETE) {
            mStartButton.setVisibility(View.INVISIBLE);
            mLPlayerErrorStatus.setVisibility(View.VISIBLE);
            mTvPlayEnd.setVisibility(View.VISIBLE);
            mLCourseTip.setVisibility(View.GONE);
            mTvPlayEnd.setText("直播已结束");
            mRryCount = 0;
            mBottomContainer.setVisibility(View.GONE);
        } else if (state == CURRENT_STATE_PLAYING) {
            mRryCount = 0;
            mLPlayerErrorStatus.setVisibility(View.GONE);
            mTvPlayEnd.setVisibility(View.GONE);
            mLCourseTip.setVisibility(View.GONE);
            mTvPlayEnd.setText("");
            mHandler.removeMessages(RERET_COUNT);
            mLoadingProgressBar.setVisibility(View.GONE);
            mTvLoading.setVisibility(View.GONE);
            mStartButton.setVisibility(View.GONE);
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                imageView.setImageResource(R.mipmap.video_play);
            }
        } else if (state == CURRENT_STATE_PREPAREING) {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                imageView.setImageResource(R.mipmap.video_play);
            }
            mLPlayerErrorStatus.setVisibility(View.GONE);
            mTvPlayEnd.setVisibility(View.GONE);
            mLCourseTip.setVisibility(View.GONE);
            mTvPlayEnd.setText("");
            mStartButton.setVisibility(INVISIBLE);
            // An empty source URL is treated as an error at once by re-entering this method with
            // the error state.
            if (TextUtils.isEmpty(mOriginUrl)) {
                setStateAndUi(CURRENT_STATE_ERROR);
            }
        } else if (state == CURRENT_STATE_PLAYING_BUFFERING_START) {
            mLPlayerErrorStatus.setVisibility(View.GONE);
            mTvPlayEnd.setVisibility(View.GONE);
            mLCourseTip.setVisibility(View.GONE);
            mTvPlayEnd.setText("");
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                imageView.setImageResource(R.mipmap.video_play);
            }
            mStartButton.setVisibility(View.INVISIBLE);
            setViewShowState(mTvLoading, GONE);
        } else if (state == CURRENT_STATE_ERROR) {
            // While the last error code is non-zero and at most five retries have run, loading is
            // shown and a retry is posted one second later; the handler then increments mRryCount
            // and restarts playback. Counts 0 to 5 allow six retries, and at 6 the else branch
            // shows the error screen.
            if (mErrorWhat != 0 && mRryCount <= 5) {
                setViewShowState(mLoadingProgressBar, VISIBLE);
                setViewShowState(mTvLoading, VISIBLE);
                mHandler.sendEmptyMessageDelayed(RERET_COUNT, 1000);
                mTopContainer.setVisibility(View.INVISIBLE);
            } else {
                playerError();
                mHandler.removeMessages(RERET_COUNT);

                setViewShowState(mLoadingProgressBar, INVISIBLE);
                setViewShowState(mTvLoading, INVISIBLE);
                mTopContainer.setVisibility(View.VISIBLE);
            }
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                imageView.setImageResource(R.mipmap.ic_video_error);
            }
            // In both branches the cover stays visible behind the error icon and the start button
            // stays hidden.
            mThumbImageViewLayout.setVisibility(View.VISIBLE);
            mStartButton.setVisibility(View.INVISIBLE);

        } else {
            mLPlayerErrorStatus.setVisibility(View.GONE);
            mTvPlayEnd.setVisibility(View.GONE);
            mLCourseTip.setVisibility(View.GONE);
            mTvPlayEnd.setText("");
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                imageView.setImageResource(R.mipmap.video_play);
            }
            setViewShowState(mTvLoading, GONE);
            mStartButton.setVisibility(View.INVISIBLE);

        }

    }

    @Override
    public int getShrinkImageRes() {
        // -1 means no custom icon was set; shrink and enlarge then both fall back to the same
        // full-status icon.
        if (mShrinkImageRes == -1) {
            return R.mipmap.ic_full_status;
        }
        return mShrinkImageRes;
    }

    @Override
    public int getEnlargeImageRes() {
        if (mEnlargeImageRes == -1) {
            return R.mipmap.ic_full_status;
        }
        return mEnlargeImageRes;
    }

    /**
     * Empty bodies, so this player shows and dismisses no seek progress dialog.
     */
    @Override
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {

    }

    @Override
    protected void dismissProgressDialog() {

    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        // Copies this subclass's state before the base class copies its own. The elapsed-time text
        // moves from the source's portrait label to the target's landscape label.
        DanmakuVideoPlayer sf = (DanmakuVideoPlayer) from;
        DanmakuVideoPlayer st = (DanmakuVideoPlayer) to;
        st.mDumakuFile = sf.mDumakuFile;
        st.mCommentStatus = sf.mCommentStatus;
        st.mTvLandTotal.setText(sf.mTvPortaitTotal.getText());
        st.mOnLandGiveLikeListener = sf.mOnLandGiveLikeListener;
        st.mTvInputContent.setText(sf.mTvInputContent.getText());
        st.mTvInputContent.setEnabled(sf.mTvInputContent.isEnabled());
        super.cloneParams(from, to);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The fullscreen instance gets the current playback position as its pending seek and the
        // current show flag; its own prepared callback applies both once its danmaku view is
        // ready.
        DanmakuVideoPlayer gsyVideoPlayer = (DanmakuVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
        if (gsyVideoPlayer != null) {
            gsyVideoPlayer.setDanmakuStartSeekPosition(getCurrentPositionWhenPlaying());
            gsyVideoPlayer.setDanmaKuShow(getDanmaKuShow());
            onPrepareDanmaku(gsyVideoPlayer);
        }
        return gsyVideoPlayer;
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // The title bar is shown again only when a title is set.
        if (!TextUtils.isEmpty(mTitle)) {
            mTopContainer.setVisibility(VISIBLE);
            mTitleTextView.setText(mTitle);
        }
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        // On leaving fullscreen the show flag comes back from the fullscreen instance; if its
        // danmaku view was prepared, this view seeks to its position and applies the flag before
        // the fullscreen view is released.
        if (gsyVideoPlayer != null) {
            DanmakuVideoPlayer gsyDanmaVideoPlayer = (DanmakuVideoPlayer) gsyVideoPlayer;
            setDanmaKuShow(gsyDanmaVideoPlayer.getDanmaKuShow());
            if (gsyDanmaVideoPlayer.getDanmakuView() != null && gsyDanmaVideoPlayer.getDanmakuView().isPrepared()) {
                resolveDanmakuSeek(this, gsyDanmaVideoPlayer.getCurrentPositionWhenPlaying());
                resolveDanmakuShow();
                releaseDanmaku(gsyDanmaVideoPlayer);
            }
        }
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        return super.showSmallVideo(size, actionBar, statusBar);
    }

    @Override
    protected void updateStartImage() {
        // The start button is always hidden here, and only its icon follows the state: pause while
        // playing, error on error, play otherwise.
        super.updateStartImage();
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            mStartButton.setVisibility(View.GONE);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.mipmap.video_play_pause);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.mipmap.ic_video_error);
            } else {
                imageView.setImageResource(R.mipmap.video_play);
            }
        }
    }


    protected void danmakuOnPause() {
        // Pause acts only on a prepared view; an unprepared one is left alone.
        if (mDanmakuView != null && mDanmakuView.isPrepared()) {
            mDanmakuView.pause();
        }
    }


    protected void danmakuOnResume() {
        // Resume acts only on a prepared view that is actually paused, so calling it while
        // comments run has no effect.
        if (mDanmakuView != null && mDanmakuView.isPrepared() && mDanmakuView.isPaused()) {
            mDanmakuView.resume();
        }
    }

    /**
     * 初始化弹幕
     */
    private void initDanmaku() {
        //最大显示行数
        HashMap<Integer, Integer> maxLinesPair = new HashMap<Integer, Integer>();
        // Only the right-to-left scrolling type is given a line limit; no other type is in the
        // map.
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 5);
        //设置是否禁止重叠
        HashMap<Integer, Boolean> overlappingPair = new HashMap<Integer, Boolean>();
        overlappingPair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingPair.put(BaseDanmaku.TYPE_FIX_TOP, true);

        DanamakuAdapter danamakuAdapter = new DanamakuAdapter(mDanmakuView);
        mDanmakuContext = DanmakuContext.create();
        // Duplicate merging is off, so identical comments each appear; scroll speed and text size
        // are both scaled by 1.2.
        mDanmakuContext.setDanmakuStyle(0, 5)
                .setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(1.2f)
                .setScaleTextSize(1.2f)
                .setCacheStuffer(new SpannedCacheStuffer(), danamakuAdapter)
                .setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingPair);

        if (mDanmakuView != null) {
            // The parser is built from mDumakuFile when it is already set, otherwise from the
            // bundled comments resource.
            if (mDumakuFile != null) {
                mParser = createParser(getIsStream(mDumakuFile));
            } else {
                mParser = createParser(this.getResources().openRawResource(R.raw.comments));
            }
            // Once preparing finishes the view starts drawing, applies any pending seek a single
            // time and resets it to -1, then shows or hides according to mDanmaKuShow.
            mDanmakuView.setCallback(new DrawHandler.Callback() {
                @Override
                public void prepared() {
                    if (getDanmakuView() != null) {
                        getDanmakuView().start();
                        if (getDanmakuStartSeekPosition() != -1) {
                            resolveDanmakuSeek(DanmakuVideoPlayer.this, getDanmakuStartSeekPosition());
                            setDanmakuStartSeekPosition(-1);
                        }
                        resolveDanmakuShow();
                    }
                }

                @Override
                public void updateTimer(DanmakuTimer timer) {
                }

                @Override
                public void danmakuShown(BaseDanmaku danmaku) {
                }

                @Override
                public void drawingFinished() {

                }
            });
            mDanmakuView.enableDanmakuDrawingCache(true);
        }

    }

    /**
     * 弹幕文件转换
     */
    private InputStream getIsStream(File file) {
        // Reads the file line by line, joins the lines with no separators inside an <i> wrapper,
        // and returns them as an in-memory stream encoded with the platform charset. On an
        // IOException it returns null, which createParser turns into an empty parser.
        String filePath = file.getPath();
        try {
            InputStream is = new FileInputStream(filePath);
            String line;
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder sb = new StringBuilder();
            sb.append("<i>");
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            sb.append("</i>");
            is.close();
            return new ByteArrayInputStream(sb.toString().getBytes());
        } catch (IOException e) {
        }
        return null;

    }

    /**
     * 显示或隐藏弹幕
     */
    private void resolveDanmakuShow() {
        // Posted to the view's queue so the change runs on the UI thread after pending work. The
        // selected state on both toggle buttons marks comments as hidden.
        post(() -> {
            if (mDanmaKuShow) {
                if (!getDanmakuView().isShown())
                    getDanmakuView().show();
                mToogleDanmaku.setSelected(false);
                mIvLandToogleDanmaku.setSelected(false);
            } else {
                if (getDanmakuView().isShown()) {
                    getDanmakuView().hide();
                }
                mToogleDanmaku.setSelected(true);
                mIvLandToogleDanmaku.setSelected(true);
            }
        });
    }

    /**
     * 开始播放弹幕
     */
    private void onPrepareDanmaku(DanmakuVideoPlayer gsyVideoPlayer) {
        // Only an unprepared view with a parser is prepared; getParser may build the parser lazily
        // from the comment file.
        if (gsyVideoPlayer.getDanmakuView() != null && !gsyVideoPlayer.getDanmakuView().isPrepared() &&
                gsyVideoPlayer.getParser() != null) {
            gsyVideoPlayer.getDanmakuView().prepare(gsyVideoPlayer.getParser(), gsyVideoPlayer.getDanmakuContext());
        }

    }

    /**
     * 更新弹幕状态
     */
    private void resolveDanmakuSeek(DanmakuVideoPlayer gsyVideoPlayer, long time) {
        // Checks this instance's mHadPlay even when seeking another player's view, and skips
        // unprepared views.
        if (mHadPlay && gsyVideoPlayer.getDanmakuView() != null && gsyVideoPlayer.getDanmakuView().isPrepared()) {
            gsyVideoPlayer.getDanmakuView().seekTo(time);
        }
    }

    /**
     * 创建解析器，加载弹幕
     */
    private BaseDanmakuParser createParser(InputStream stream) {
        // A null stream yields a parser whose parse returns an empty comment set, so preparing
        // still succeeds with nothing to show.
        if (stream == null) {
            return new BaseDanmakuParser() {
                @Override
                protected Danmakus parse() {
                    return new Danmakus();
                }
            };
        }

        ILoader loader = DanmakuLoaderFactory.create(DanmakuLoaderFactory.TAG_BILI);
        try {
            // If loading fails, the exception is printed and the parser is still given whatever
            // the loader holds.
            loader.load(stream);
        } catch (IllegalDataException e) {
            e.printStackTrace();
        }
        BaseDanmakuParser parser = new BiliDanmukuParser();
        parser.load(loader.getDataSource());
        return parser;

    }

    /**
     * 释放弹幕控件
     */
    private void releaseDanmaku(DanmakuVideoPlayer danmaVideoPlayer) {
        if (danmaVideoPlayer != null && danmaVideoPlayer.getDanmakuView() != null) {
            danmaVideoPlayer.getDanmakuView().release();
        }
    }


    //----get set

    public BaseDanmakuParser getParser() {
        // Builds the parser lazily only when none exists and a comment file is set; otherwise
        // returns the current value, which may be null.
        if (mParser == null && mDumakuFile != null) {
            mParser = createParser(getIsStream(mDumakuFile));
        }
        return mParser;
    }

    public DanmakuContext getDanmakuContext() {
        return mDanmakuContext;
    }

    public IDanmakuView getDanmakuView() {
        return mDanmakuView;
    }

    public long getDanmakuStartSeekPosition() {
        return mDanmakuStartSeekPosition;
    }

    public void setDanmakuStartSeekPosition(long danmakuStartSeekPosition) {
        mDanmakuStartSeekPosition = danmakuStartSeekPosition;
    }

    public void setDanmaKuShow(boolean danmaKuShow) {
        mDanmaKuShow = danmaKuShow;
    }

    public boolean getDanmaKuShow() {
        return mDanmaKuShow;
    }


    /**
     * 添加弹幕的方法
     *
     * @param border
     */
    public void addDanmaku(boolean border, boolean islive, String text, String size, int colour) {
        // Creates a right-to-left scrolling comment; it is dropped when the factory returns null
        // or there is no danmaku view.
        BaseDanmaku baseDanmaku = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (baseDanmaku == null || mDanmakuView == null) {
            return;
        }
        baseDanmaku.text = text;
        baseDanmaku.padding = SizeUtils.sp2px(4);
        baseDanmaku.priority = 8;
        baseDanmaku.isLive = islive;
        // Timed 100 ms after the danmaku view's current time, so the comment enters just ahead of
        // the present.
        baseDanmaku.setTime(mDanmakuView.getCurrentTime() + 100);
        // size must be a decimal integer string in sp, e.g. "16" becomes sp2px(16) px; any other
        // text throws NumberFormatException.
        baseDanmaku.textSize = SizeUtils.sp2px(Integer.valueOf(size).intValue());
        baseDanmaku.textColor = colour; // 字体颜色
        baseDanmaku.textShadowColor = colour; // 阴影颜色
        // The colour always sets text and shadow, and sets the border only when border is true.
        if (border) {
            baseDanmaku.borderColor = colour; // 边框颜色
        }
        mDanmakuView.addDanmaku(baseDanmaku);
    }

    public void setStartTime(long startTime) {
        // startTime is in seconds. A fresh TimeTask is created, and the label is updated at once,
        // which also schedules the next tick.
        mStartTime = startTime;
        mTimeTask = new TimeTask();
        setTimeText();
    }

    /**
     * Runnable posted by startTask; each run updates the label, which posts the task again.
     */
    public class TimeTask implements Runnable {

        @Override
        public void run() {
            setTimeText();
        }
    }

    private void setTimeText() {
        // Returning here when the landscape label is unbound also skips startTask, which ends the
        // loop.
        if (mTvLandTotal == null) {
            return;
        }
        long currentTime = (System.currentTimeMillis() / 1000);
        // Elapsed seconds: e.g. a start of 1000 with now at 1065 gives 65, which TimeUtil formats
        // for the labels.
        long l = currentTime - mStartTime;
        String time2 = TimeUtil.getInstance().getTime2(l);
        mTvPortaitTotal.setText(time2);
        // The portrait label of this player and the landscape label of the full-window player are
        // both updated, then the next tick is posted one second later.
        DanmakuVideoPlayer gsyVideoPlayer = (DanmakuVideoPlayer) getFullWindowPlayer();
        if (gsyVideoPlayer != null) {
            gsyVideoPlayer.mTvLandTotal.setText(time2);
        }
        startTask();
    }

    //开启定时任务 1秒钟 更新一次
    private void startTask() {
        // Nothing is posted until setStartTime has created mTimeTask.
        if (mHandler != null && mTimeTask != null) {
            mHandler.postDelayed(mTimeTask, 1000);
        }
    }


    @Override
    public void onAutoCompletion() {
        // Shows the end message, hides the bottom bar and stops the elapsed-time loop by removing
        // the pending tick.
        super.onAutoCompletion();
        mBottomContainer.setVisibility(View.GONE);
        mTvPlayEnd.setVisibility(View.VISIBLE);
        mLPlayerErrorStatus.setVisibility(View.VISIBLE);
        mLCourseTip.setVisibility(View.GONE);
        mTvPlayEnd.setText("直播已结束");
        if (mHandler != null && mTimeTask != null) {
            mHandler.removeCallbacks(mTimeTask);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the timer tick and every other queued message, including a pending retry, so
        // neither runs after the view leaves the window.
        super.onDetachedFromWindow();
        if (mHandler != null) {
            mHandler.removeCallbacks(mTimeTask);
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    public void setOnLandGiveLikeListener(OnLandGiveLikeListener onLandGiveLikeListener) {
        mOnLandGiveLikeListener = onLandGiveLikeListener;
    }

    /**
     * Callbacks for like, share, input and reconnect clicks; playState receives every state passed
     * to setStateAndUi.
     */
    public interface OnLandGiveLikeListener {
        void onLandGiveLike();

        void shareTo();

        void showInput();

        void reconnectVideo();

        void playState(int status);
    }

}
