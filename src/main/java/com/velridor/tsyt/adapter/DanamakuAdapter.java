package com.velridor.tsyt.adapter;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * 弹幕缓存绘制的代理。直播弹幕只有文字，没有要另外加载或释放的图片资源，所以绘制前后都无事可做。
 */
public class DanamakuAdapter extends BaseCacheStuffer.Proxy {

    public DanamakuAdapter(DanmakuView danmakuView) {
    }

    @Override
    public void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread) {
    }

    @Override
    public void releaseResource(BaseDanmaku danmaku) {
    }
}
