/*
 * Reads danmaku entries from an XML input stream into a Danmakus collection, building each item
 * through the context's danmaku factory. Without an input stream or a context it returns an empty
 * collection.
 */
package com.velridor.tsyt.view.player;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Parses a Bilibili-format danmaku file: &lt;i&gt;&lt;d p="time
 * (s),type,size,colour,..."&gt;content&lt;/d&gt;&lt;/i&gt;
 */
public class BiliDanmukuParser extends BaseDanmakuParser {

    @Override
    protected Danmakus parse() {
        Danmakus danmakus = new Danmakus();
        if (mDataSource == null || !(mDataSource.data() instanceof InputStream) || mContext == null) {
            return danmakus;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput((InputStream) mDataSource.data(), "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG || !"d".equals(parser.getName())) {
                    continue;
                }
                // A missing p attribute becomes the string "null", which splits into one field and
                // is skipped below.
                String[] p = String.valueOf(parser.getAttributeValue(null, "p")).split(",");
                if (p.length < 4) {
                    continue;
                }
                BaseDanmaku item = mContext.mDanmakuFactory.createDanmaku(Integer.parseInt(p[1]));
                if (item == null) {
                    continue;
                }
                // Seconds to milliseconds: "12.5" gives 12500.
                item.setTime((long) (Float.parseFloat(p[0]) * 1000));
                item.textSize = Float.parseFloat(p[2]);
                // The colour is a decimal RGB number; OR-ing in full alpha makes it opaque, so
                // "16777215" gives 0xFFFFFFFF.
                item.textColor = (int) (0xFF000000L | Long.parseLong(p[3]));
                item.textShadowColor = item.textColor;
                // nextText reads the element's text and leaves the parser on its end tag, so the
                // loop's next() continues after it.
                item.text = parser.nextText();
                danmakus.addItem(item);
            }
        } catch (Exception e) {
            // When the file is incomplete, the danmaku parsed so far are kept
            e.printStackTrace();
        }
        return danmakus;
    }
}
