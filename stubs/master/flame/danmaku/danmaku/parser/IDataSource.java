// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): the raw data a parser reads.
package master.flame.danmaku.danmaku.parser;

public interface IDataSource<T> {
    T data();

    void release();
}
