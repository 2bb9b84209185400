package com.velridor.tsyt.widget.audio;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.IOException;

/**
 * The single app-wide voice player: one clip at a time. playAudio first stops the one playing (calling its
 * onStop); tapping the same clip again only stops it. onStart is called synchronously before playAudio
 * returns.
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
     * Stops playing and calls onStop.
     */
    public void stopAudio() {
        if (mMediaPlayer != null) {
            finish(mMediaPlayer, false);
        }
    }

    /**
     * Releases the player without a callback (the caller resets its own UI).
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
            // stop is not allowed before the player is prepared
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
