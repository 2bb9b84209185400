/*
 * Extends the standard GSY player with a cover thumbnail whose scaling depends on the video's
 * aspect ratio, a Bilibili-format danmaku parser fed from a local file, and changes to which
 * controls each playback state shows. ButterKnife binds the thumbnail, danmaku view and shade in
 * init. startWindowFullscreen and cloneParams carry the cover URL, the default image and the
 * danmaku file into the new player instances that the base class creates. Visibility changes go
 * through setViewShowState, which refuses to hide the thumbnail layout, so only the surface
 * callbacks hide it.
 */
package com.velridor.tsyt.view.player;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velridor.tsyt.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.kdou.gsyplayer.utils.GSYVideoType;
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
import java.util.Map;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.loader.android.DanmakuLoaderFactory;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.parser.IDataSource;
import master.flame.danmaku.ui.widget.DanmakuView;

public class LiveVideo extends StandardGSYVideoPlayer {

    @BindView(R.id.thumbImage)
    ImageView mThumbImageView;
    @BindView(R.id.danmaku_view)
    DanmakuView mDanmakuView;
    @BindView(R.id.view_shade)
    View mShade;
    private BaseDanmakuParser mParser;//解析器对象
    private DanmakuContext mDanmakuContext;

    /**
     * Danmaku source file; cloneParams copies it into each new player built from this one.
     */
    private File mDumakuFile;
    /**
     * Stays -1 until set; only the accessors below read or write it.
     */
    private long mDanmakuStartSeekPosition = -1;


    public LiveVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LiveVideo(Context context) {
        super(context);
    }

    public LiveVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public long getDanmakuStartSeekPosition() {
        return mDanmakuStartSeekPosition;
    }

    public void setDanmakuStartSeekPosition(long danmakuStartSeekPosition) {
        this.mDanmakuStartSeekPosition = danmakuStartSeekPosition;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Binds with this view as both target and source, so every bound id must exist in the
        // layout from getLayoutId, or binding throws.
        ButterKnife.bind(this, this);

        //初始化弹幕
        mDanmakuContext = DanmakuContext.create();

        // Replaces the base screen height with the full screen height minus 49 dp converted to
        // pixels.
        mScreenHeight = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(49);

        //显示控件
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            // Shown only while the state is -1, normal or error; in other states the layout keeps
            // its current visibility.
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        if (mStartButton != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mStartButton.setVisibility(VISIBLE);

            // Replaces any earlier click listener, so a tap on the start button goes straight to
            // clickStartIcon.
            mStartButton.setOnClickListener(view -> {
                clickStartIcon();
            });
        }
        if (mTopContainer != null) {
            mTopContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * Seeks only after this player has played and the given player's danmaku view reports
     * prepared; otherwise the call does nothing.
     */
    private void resolveDanmakuSeek(LiveVideo gsyBaseVideoPlayer, long time) {
        if (mHadPlay && gsyBaseVideoPlayer.getDanmakuView() != null && gsyBaseVideoPlayer.getDanmakuView().isPrepared()) {
            gsyBaseVideoPlayer.getDanmakuView().seekTo(time);
        }
    }

    private void resolveDanmakuShow() {
        post(new Runnable() {
            @Override
            public void run() {

            }
        });

    }

    /**
     * A null stream still yields a parser, one that returns an empty Danmakus set.
     */
    private BaseDanmakuParser createParser(InputStream stream) {
        if (stream == null) {
            return new BaseDanmakuParser() {

                @Override
                protected Danmakus parse() {
                    return new Danmakus();
                }
            };
        }

        // Uses the Bilibili loader, matching the BiliDanmukuParser built below.
        ILoader loader = DanmakuLoaderFactory.create(DanmakuLoaderFactory.TAG_BILI);

        try {
            loader.load(stream);
        } catch (IllegalDataException e) {
            // Bad data is only logged; the parser is still built from whatever data source the
            // loader holds.
            e.printStackTrace();
        }
        BaseDanmakuParser parser = new BiliDanmukuParser();
        IDataSource<?> dataSource = loader.getDataSource();
        parser.load(dataSource);
        return parser;

    }

    public IDanmakuView getDanmakuView() {
        return mDanmakuView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_video;
    }

    /**
     * 获取需要添加的弹幕数据
     */
    private InputStream getIsStream(File file) {
        InputStream inputStream;
        try {
            // A missing file throws FileNotFoundException, which is an IOException, so the method
            // then returns null.
            inputStream = new FileInputStream(file);

            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            StringBuilder sb = new StringBuilder();
            // Wraps the whole file in one root element and joins lines with no separator, e.g.
            // lines "<d>a</d>" and "<d>b</d>" become "<i><d>a</d><d>b</d></i>".
            sb.append("<i>");
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            sb.append("</i>");
            inputStream.close();
            // The joined text is encoded with the platform default charset.
            inputStream = new ByteArrayInputStream(sb.toString().getBytes());
            return inputStream;
        } catch (IOException e) {
            return null;
        }


    }

    /**
     * Kept so startWindowFullscreen can reload the same cover into the fullscreen player.
     */
    private int mDefaultRes;
    private String mVideoUrl;

    public void loadCoverImage(String url, int res) {
        mDefaultRes = res;
        mVideoUrl = url;
        // Content wider than the fixed window ratio is center-cropped, anything else is fitted
        // inside. Before setVideoInfo runs, both ratios are 0, 0 < 0 is false, and centerInside is
        // used.
        if (mRoate < mRoate02)
            Glide.with(getContext())
                    .asDrawable()
                    .apply(
                            new RequestOptions()
                                    .frame(1000000)
                                    .centerCrop()
                                    .error(mDefaultRes)
                    )
                    .load(mVideoUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mThumbImageView);
        else
            Glide.with(getContext())
                    .asDrawable()
                    .apply(
                            new RequestOptions()
                                    .frame(1000000)
                                    .centerInside()
                                    .error(mDefaultRes)
                    )
                    .load(mVideoUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mThumbImageView);
    }

    private float mRoate;//视频窗口的比例
    private float mRoate02;//视频内容的比例
    private int mPosition;//显示的位置

    public void setVideoInfo(int mWidth, int mHeigh, int position) {
        // The window ratio is always 16/9 ≈ 1.778, whatever sizes are passed in.
        mRoate = (float) 16 / 9;
        // Float division scaled by 0.85: 1920x1080 gives about 1.511, below 1.778, so
        // centerInside; 3000x1000 gives 2.55, so centerCrop. A zero height with a positive width
        // gives Infinity, which also picks centerCrop.
        mRoate02 = (float) (mWidth * 1.0F / mHeigh * 0.85);
        mPosition = position;
    }


    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The cast assumes the base returns a LiveVideo; the cover is reloaded into it from this
        // instance's URL and default image.
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        ((LiveVideo)gsyBaseVideoPlayer).loadCoverImage(mVideoUrl,mDefaultRes);
        // The title bar is forced visible only when a title is set.
        if (!TextUtils.isEmpty(mTitle)) {
            mTopContainer.setVisibility(VISIBLE);
            mTitleTextView.setText(mTitle);
        }
        return gsyBaseVideoPlayer;
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // The title is restored before the base class puts the normal view back.
        if (!TextUtils.isEmpty(mTitle)) {
            mTopContainer.setVisibility(VISIBLE);
            mTitleTextView.setText(mTitle);
        }
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);

    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        //下方会new出一个low的VideoPlayer
        final LiveVideo simpleVideoPlayer = (LiveVideo) super.showSmallVideo(size, actionBar, statusBar);
        // The small-window copy gets no start button: it is hidden and the field on that copy is
        // set to null.
        simpleVideoPlayer.mStartButton.setVisibility(GONE);
        simpleVideoPlayer.mStartButton = null;
        return simpleVideoPlayer;
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        //此处需要赋予弹幕
        LiveVideo sf = (LiveVideo) from;
        LiveVideo st = (LiveVideo) to;
        // Copied before the base clone runs, so the new player keeps the same danmaku source.
        st.mDumakuFile = sf.mDumakuFile;
        super.cloneParams(from, to);
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Set directly rather than through setViewShowState, which would drop a hide request for
        // this layout.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // Any request other than VISIBLE for the thumbnail layout is ignored here, including the
        // ones the state methods below make.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // With the texture renderer, the thumbnail waits for onSurfaceUpdated; other renderers
        // hide it as soon as the surface exists.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
        super.onSurfaceSizeChanged(surface, width, height);
    }

    @Override
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        return super.setUpLazy(url, cacheWithPlay, cachePath, mapHeadData, title);
    }


    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        // While preparing, the loading bar shows and the bottom bar and start button are hidden.
        setViewShowState(mLoadingProgressBar, View.VISIBLE);
        setViewShowState(mBottomContainer, View.INVISIBLE);
        setViewShowState(mStartButton, View.INVISIBLE);
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setViewShowState(mStartButton, VISIBLE);
        // setViewShowState drops this request, so a visible cover stays up during pause.
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        // Refreshes the start icon and the pause cover after the base class changes state.
        updateStartImage();
        updatePauseCover();

    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        // Back to normal, the cover and start button are visible and the loading bar is hidden.
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        updateStartImage();
        setViewShowState(mStartButton, VISIBLE);

    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        // Buffering during playback hides the bottom controls and the start button.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);

    }


    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        // The thumbnail part of this is ignored as well; the surface callbacks hide it.
        setViewShowState(mThumbImageViewLayout, INVISIBLE);

    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        // On completion the start button stays hidden.
        setViewShowState(mStartButton, INVISIBLE);

    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        // Once started, only the thin bottom progress bar shows, not the full bottom controls.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);

    }


    @Override
    protected void onClickUiToggle() {
        // When fullscreen, locked and the lock is required, a tap only shows the lock button and
        // the base toggle is skipped.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        super.onClickUiToggle();

    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);


    }

    /**
     * 退出全屏时的icon
     */
    @Override
    public int getShrinkImageRes() {
        // -1 means no custom icon was set; shrink and enlarge then share the same ic_full_status
        // icon.
        return mShrinkImageRes == -1?R.mipmap.ic_full_status:mShrinkImageRes;
    }

    /**
     * 进入全屏的icon
     */
    @Override
    public int getEnlargeImageRes() {
        return mEnlargeImageRes == -1?R.mipmap.ic_full_status:mEnlargeImageRes;
    }

    public void setSwitchUrl(String url){
        // Only the two URL fields change; nothing here restarts playback.
        this.mUrl=url;
        this.mOriginUrl=url;
    }


}
