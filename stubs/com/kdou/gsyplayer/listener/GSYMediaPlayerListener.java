// Stand-in for GSYVideoPlayer (customised com.kdou build, not served): the callbacks the manager sends to a player view.
package com.kdou.gsyplayer.listener;

public interface GSYMediaPlayerListener {
    void onPrepared();

    void onAutoCompletion();

    void onCompletion();

    void onBufferingUpdate(int percent);

    void onSeekComplete();

    void onError(int what, int extra);

    void onVideoPause();

    void onVideoResume();

    void onVideoResume(boolean seek);

    void onBackFullscreen();
}
