package com.velridor.tsyt.widget.audio;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.IOException;

/**
 * 全局唯一的语音播放器：同一时间只播一条。playAudio 会先停掉正在播的（回调它的 onStop），
 * 再次点同一条则只是停止。onStart 在 playAudio 返回前同步回调。
 */
public class AudioPlaybackManager {

    private static AudioPlaybackManager sInstance;

    private MediaPlayer mMediaPlayer;
    private OnPlayingListener mListener;
    private String mUrl;

    public interface OnPlayingListener {
        void onStart();

        void onStop();

        void onComplete();
    }

    public static synchronized AudioPlaybackManager getInstance() {
        if (sInstance == null) {
            sInstance = new AudioPlaybackManager();
        }
        return sInstance;
    }

    public void playAudio(String url, OnPlayingListener listener) {
        boolean same = mMediaPlayer != null && TextUtils.equals(url, mUrl);
        stopAudio();
        if (same || TextUtils.isEmpty(url)) {
            return;
        }
        mUrl = url;
        mListener = listener;
        MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
        player.setOnPreparedListener(MediaPlayer::start);
        player.setOnCompletionListener(mp -> finish(mp, true));
        player.setOnErrorListener((mp, what, extra) -> {
            finish(mp, true);
            return true;
        });
        if (listener != null) {
            listener.onStart();
        }
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            finish(player, true);
        }
    }

    /**
     * 停止播放并回调 onStop。
     */
    public void stopAudio() {
        if (mMediaPlayer != null) {
            finish(mMediaPlayer, false);
        }
    }

    /**
     * 释放播放器，不回调（界面由调用方自己复位）。
     */
    public void releasePlay() {
        mListener = null;
        stopAudio();
    }

    private void finish(MediaPlayer player, boolean completed) {
        if (player != mMediaPlayer) {
            return;
        }
        OnPlayingListener listener = mListener;
        mMediaPlayer = null;
        mListener = null;
        mUrl = null;
        try {
            player.stop();
        } catch (IllegalStateException ignored) {
            // 还未准备好时不能 stop
        }
        player.release();
        if (listener != null) {
            if (completed) {
                listener.onComplete();
            } else {
                listener.onStop();
            }
        }
    }
}
