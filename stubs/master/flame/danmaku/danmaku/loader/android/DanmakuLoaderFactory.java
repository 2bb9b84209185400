// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): loaders by data format; each keeps the
// stream it is given as its data source.
package master.flame.danmaku.danmaku.loader.android;

import java.io.IOException;
import java.io.InputStream;

import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.parser.IDataSource;

public class DanmakuLoaderFactory {
    public static final String TAG_BILI = "bili";
    public static final String TAG_ACFUN = "acfun";

    /**
     * Any tag gets a fresh loader here, while DanmakuFlameMaster returns its shared loader for
     * "bili" or "acfun" and null for other tags.
     */
    public static ILoader create(String tag) {
        return new ILoader() {
            private IDataSource<InputStream> mDataSource;

            @Override
            public void load(InputStream in) throws IllegalDataException {
                if (in == null) {
                    throw new IllegalDataException("no " + tag + " data");
                }
                mDataSource = new IDataSource<InputStream>() {
                    @Override
                    public InputStream data() {
                        return in;
                    }

                    @Override
                    public void release() {
                        try {
                            in.close();
                        } catch (IOException ignored) {
                        }
                    }
                };
            }

            @Override
            public IDataSource<?> getDataSource() {
                return mDataSource;
            }
        };
    }
}
