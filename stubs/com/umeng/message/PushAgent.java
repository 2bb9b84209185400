// Stand-in for the Umeng push SDK (com.umeng.message, not served): the push client. There is no push service here:
// registration fails, and aliases are only kept on this device (type -> alias).
package com.umeng.message;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PushAgent {
    private static PushAgent sInstance;
    private final Map<String, String> mAliases = new HashMap<>();

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent();
        }
        return sInstance;
    }

    public void register(IUmengRegisterCallback callback) {
        if (callback != null) {
            callback.onFailure("-1", "没有可用的推送服务");
        }
    }

    public void onAppStart() {
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callback) {
        synchronized (mAliases) {
            mAliases.put(type, alias);
        }
        if (callback != null) {
            callback.onMessage(true, "");
        }
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        boolean removed;
        synchronized (mAliases) {
            removed = alias != null && alias.equals(mAliases.get(type));
            if (removed) {
                mAliases.remove(type);
            }
        }
        if (callback != null) {
            callback.onMessage(removed, removed ? "" : "alias not set");
        }
    }
}
