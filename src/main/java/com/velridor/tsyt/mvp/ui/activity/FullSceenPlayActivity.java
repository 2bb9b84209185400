/*
 * Plays one video full screen from the "video_url" extra. For the "banner" type it switches screen
 * orientation through OrientationUtils, and for any other type it loops the video. The back and
 * fullscreen buttons both leave the screen, and playback pauses and resumes with the activity.
 * onDestroy releases the orientation listener and every player held by GSYVideoManager.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.view.player.SwitchVideo;
import com.jess.arms.di.component.AppComponent;
import com.kdou.gsyplayer.GSYVideoManager;
import com.kdou.gsyplayer.utils.OrientationUtils;

/**
 * @function 全屏播放页面
 */
public class FullSceenPlayActivity extends MvpActivity {

    @BindView(R.id.video_player)
    SwitchVideo mVideoPlayer;

    private OrientationUtils mOrientationUtils;

    /**
     * Both values are read once from the intent in initData.
     */
    private String videoUrl;
    private String type;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        videoUrl = intent.getStringExtra("video_url");
        type = intent.getStringExtra("type");
        // 设置播放
        mVideoPlayer.setUp(videoUrl, true, "");
        // 显示返回按钮
        mVideoPlayer.getBackButton().setVisibility(View.VISIBLE);
        // Created before the type check because the banner path uses it; onDestroy releases it.
        mOrientationUtils = new OrientationUtils(this, mVideoPlayer);
        if (TextUtils.equals(type, "banner")) {
            // 切换屏幕方向
            mOrientationUtils.resolveByClick();
        } else {
            mVideoPlayer.setLooperPlay(true); //设置循环播放
        }
        mVideoPlayer.setIsTouchWiget(true);
        // The back and fullscreen buttons do the same thing: run onBackPressed, which clears the
        // player's callbacks, then finish.
        mVideoPlayer.getBackButton().setOnClickListener(view -> {
            onBackPressed();
            finish();
        });

        mVideoPlayer.getFullscreenButton().setOnClickListener(view -> {
            onBackPressed();
            finish();
        });
        // 启动开始
        mVideoPlayer.startPlayLogic();

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_full_sceen_play;
    }

    /**
     * Left empty, so no injection component is built for this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoPlayer.onVideoResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when initData did not get far enough to create it.
        if (mOrientationUtils != null) {
            mOrientationUtils.releaseListener();
        }

        // Releases every video held by the shared manager, not only this player.
        GSYVideoManager.releaseAllVideos();

    }

    @Override
    public void onBackPressed() {
        // Removes the player's callback listener before the normal back handling runs.
        mVideoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }
}
