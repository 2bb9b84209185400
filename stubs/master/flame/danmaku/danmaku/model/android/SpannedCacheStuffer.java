// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): the painter for spanned text items.
package master.flame.danmaku.danmaku.model.android;

public class SpannedCacheStuffer extends BaseCacheStuffer {
}
