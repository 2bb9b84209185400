// Stand-in for the Umeng push SDK (com.umeng.message, not served): one push message, read from its JSON
// ({"body": {"title", "text", "ticker", "custom"}, ...}).
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    public String title;
    public String text;
    public String ticker;
    public String custom;
    private final JSONObject mRaw;

    public UMessage(JSONObject json) {
        mRaw = json;
        JSONObject body = json.optJSONObject("body");
        if (body == null) {
            body = json;
        }
        title = body.optString("title");
        text = body.optString("text");
        ticker = body.optString("ticker");
        custom = body.optString("custom");
    }

    public JSONObject getRaw() {
        return mRaw;
    }
}
