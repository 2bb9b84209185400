/*
 * Plays one video full screen, either from a remote URL or from a local file, based on extras in
 * the launching intent. initData reads the "path" extra, loads a thumbnail from it with Glide,
 * configures the player and starts playback. onPause pauses the player and onDestroy releases it.
 * Only the presence of a "url" extra, not its value, picks the source.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerVideoDetailComponent;
import com.velridor.tsyt.mvp.contract.VideoDetailContract;
import com.velridor.tsyt.mvp.presenter.VideoDetailPresenter;
import com.velridor.tsyt.view.player.LaunchPlayer;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;

import java.io.File;

public class VideoDetailActivity extends MvpActivity<VideoDetailPresenter> implements VideoDetailContract.View {

    @BindView(R.id.video_player)
    LaunchPlayer mHomeFilmPlayer;

    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // into this activity.
        DaggerVideoDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The returned layout must contain video_player and iv_back, since the view binding
        // requires both ids.
        return R.layout.activity_video_detail;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //设置共同沉浸式样式
        mImmersionBar.fullScreen(true)
                .titleBarMarginTop(mIvBack)
                .init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This one extra serves as either a URL or a file path, and is null when the extra is
        // absent.
        String videoUrl = getIntent().getStringExtra("path");
        ImageView imageView = new ImageView(this);
        boolean isUrl = getIntent().hasExtra("url");
        if(isUrl){
            Glide.with(this).load(videoUrl).into(imageView);
        }else {
            if (videoUrl != null) {
                // A local path is wrapped in a file Uri for Glide; when the path is null, no
                // thumbnail is loaded.
                Glide.with(this).load(Uri.fromFile(new File(videoUrl))).into(imageView);
            }
        }

        // The thumbnail view is handed to the player whether or not an image was loaded into it.
        mHomeFilmPlayer.setThumbImageView(imageView);
        mHomeFilmPlayer.setNeedShowWifiTip(false);
        mHomeFilmPlayer.setIsTouchWiget(false);
        mHomeFilmPlayer.setShowFullAnimation(false);
        mHomeFilmPlayer.setReleaseWhenLossAudio(true);
        mHomeFilmPlayer.setLockLand(true);
        if(isUrl){
            mHomeFilmPlayer.setUp(videoUrl, true, null, null);
        }else {
            mHomeFilmPlayer.setUp("file://" + videoUrl, true, null, null);
        }
        mHomeFilmPlayer.startPlayLogic();

        mIvBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onPause() {
        super.onPause();
        mHomeFilmPlayer.onVideoPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHomeFilmPlayer != null) {
            mHomeFilmPlayer.release();
        }
    }
}
