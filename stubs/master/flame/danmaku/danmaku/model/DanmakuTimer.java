// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): the play clock handed to the view callback.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
    public long currMillisecond;
}
