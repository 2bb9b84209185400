// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): thrown when barrage data cannot be read.
package master.flame.danmaku.danmaku.loader;

public class IllegalDataException extends Exception {
    public IllegalDataException(String message) {
        super(message);
    }
}
