// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): one barrage item.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_BOTTOM = 4;
    public static final int TYPE_FIX_TOP = 5;
    public static final int TYPE_SCROLL_LR = 6;
    public static final int TYPE_SPECIAL = 7;

    private final int type;
    private long time;
    public CharSequence text;
    public float textSize;
    public int textColor;
    public int textShadowColor;
    public int borderColor;
    public int padding;
    public byte priority;
    public boolean isLive;

    /**
     * DanmakuFlameMaster's BaseDanmaku is abstract; this stub is one concrete class that only
     * records the type.
     */
    public BaseDanmaku(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
