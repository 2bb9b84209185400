/*
 * Event that reports one video-related change, tagged by a string flag normally taken from the
 * FLAG_ constants. Each constructor fills a different set of public fields and leaves the rest at
 * their defaults. The first three carry a NewVideoInfo, adding a list position and then x/y
 * coordinates, while the fourth carries a View and a MotionEvent instead. Receivers therefore need
 * the flag, and the constructor form it implies, to know which fields hold data.
 */
package com.velridor.tsyt.event;

import android.view.MotionEvent;
import android.view.View;

import com.velridor.tsyt.entity.NewVideoInfo;

/**
 * 视频数据变化后集中处理
 */
public class VideoInfoChange {
    /**
     * No constructor checks flag against these constants, so any string is accepted.
     */
    public static final String FLAG_COMMEND = "commend";
    public static final String FLAG_COLLECT = "collect";
    public static final String FLAG_SHARE = "share";
    public static final String FLAG_FOLLOW = "follow";
    public static final String FLAG_LOOK = "look";
    public static final String FLAG_DISLIKE = "dislike";
    public static final String FLAG_VIDEOCOMMEND = "videocommend";

    public String flag;
    public int pos;
    public NewVideoInfo videoInfo;
    public MotionEvent event;
    public float x;
    public float y;
    public View v;

    /**
     * pos stays 0 here, the same value as the first list index, so a receiver cannot tell an unset
     * position from item 0.
     */
    public VideoInfoChange(String flag, NewVideoInfo videoInfo) {
        this.flag = flag;
        this.videoInfo = videoInfo;
    }

    public VideoInfoChange(String flag, NewVideoInfo videoInfo, int pos) {
        this.flag = flag;
        this.videoInfo = videoInfo;
        this.pos = pos;
    }

    public VideoInfoChange(String flag, NewVideoInfo videoInfo, int pos, float x, float y) {
        this.flag = flag;
        this.videoInfo = videoInfo;
        this.pos = pos;
        this.x = x;
        this.y = y;
    }

    /**
     * videoInfo stays null and pos, x and y stay 0 in this form, so receivers must read v and
     * event instead.
     */
    public VideoInfoChange(String flag, View v, MotionEvent event){
        this.flag = flag;
        this.v = v;
        this.event = event;
    }
}
