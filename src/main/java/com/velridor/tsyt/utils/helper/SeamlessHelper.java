/*
 * Holds one SeamlessVideo player, built on the application context, so that the same player view
 * can be moved between screens. getSeamlessVideo detaches it from a FrameLayout parent before
 * handing it out. setVideoParams sets the playback options and loads a NewsVideo's url and title.
 */
package com.velridor.tsyt.utils.helper;

import android.view.ViewParent;
import android.widget.FrameLayout;

import com.velridor.tsyt.app.FilmApplication;
import com.velridor.tsyt.entity.NewsVideo;
import com.velridor.tsyt.view.player.SeamlessVideo;

/**
 * desc   :无缝切换中心视频播放器工具类
 */
public final class SeamlessHelper {

  private SeamlessVideo mSeamlessVideo;

  private SeamlessHelper() {
    mSeamlessVideo = new SeamlessVideo(FilmApplication.getApplication());
  }

  public static SeamlessHelper getInstance() {
    return Holder.instance;
  }


  private static final class Holder {
    public static final SeamlessHelper instance = new SeamlessHelper();
  }

  public SeamlessVideo getSeamlessVideo() {
    // A View can have only one parent. Detaching it lets the caller add it to a new container
    // without addView throwing IllegalStateException. Parents that are not FrameLayouts are left
    // attached.
    ViewParent parent = mSeamlessVideo.getParent();
    if (parent != null) {
      if (parent instanceof FrameLayout) {
        FrameLayout frameLayout = (FrameLayout) parent;
        frameLayout.removeView(mSeamlessVideo);
      }
    }
    return mSeamlessVideo;
  }

  public void setVideoParams(NewsVideo data) {
    mSeamlessVideo.setAutoFullWithSize(false);
    mSeamlessVideo.setReleaseWhenLossAudio(true);
    mSeamlessVideo.setShowFullAnimation(false);
    mSeamlessVideo.setIsTouchWiget(false);
    mSeamlessVideo.setLockLand(true);
    mSeamlessVideo.setNeedShowWifiTip(false);
    mSeamlessVideo.setThumbPlay(true);
    mSeamlessVideo.setKeepScreenOn(true);
    // Hands the url and title to setUpLazy after all options are set.
    mSeamlessVideo.setUpLazy(data.getUrl(), false, null, null, data.getTitle());
  }
}
