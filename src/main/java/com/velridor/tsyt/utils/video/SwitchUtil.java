package com.velridor.tsyt.utils.video;

import android.view.View;

import com.kdou.gsyplayer.GSYVideoManager;
import com.velridor.tsyt.view.player.SwitchVideo;

/**
 * 列表与详情页之间无缝切换视频：optionPlayer 配置目标播放器，savePlayState 记下离开时的
 * 播放进度，clonePlayState 让目标播放器从该进度接着播。
 */
public class SwitchUtil {

    private static long sPlayPosition;

    public static void optionPlayer(SwitchVideo player, String url, boolean cache, String title, boolean looping) {
        if (player.getBackButton() != null) {
            player.getBackButton().setVisibility(View.GONE);
        }
        player.setIsTouchWiget(false);
        player.setLooperPlay(looping);
        player.setUp(url, cache, title);
    }

    public static void savePlayState(SwitchVideo player) {
        sPlayPosition = GSYVideoManager.instance().getCurrentPosition();
    }

    public static void clonePlayState(SwitchVideo player) {
        if (sPlayPosition > 0) {
            player.setSeekOnStart(sPlayPosition);
        }
    }
}
