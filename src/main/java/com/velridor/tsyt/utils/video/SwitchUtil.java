package com.velridor.tsyt.utils.video;

import android.view.View;

import com.kdou.gsyplayer.GSYVideoManager;
import com.velridor.tsyt.view.player.SwitchVideo;

/**
 * Seamless video switching between a list and a detail page: optionPlayer sets up the target player,
 * savePlayState records the progress on leaving, and clonePlayState makes the target player carry on from
 * that progress.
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
