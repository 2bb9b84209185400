// Stand-in for GSYVideoPlayer (customised com.kdou build, not served): a player view bound to the shared manager.
package com.kdou.gsyplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;

import com.kdou.gsyplayer.GSYVideoManager;

public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer {

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }
}
