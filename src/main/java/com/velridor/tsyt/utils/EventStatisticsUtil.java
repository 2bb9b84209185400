package com.velridor.tsyt.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Umeng custom event tracking (follow, collect, comment, share, order and so on).
 */
public class EventStatisticsUtil {

    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEventObject(context, eventId, new HashMap<String, Object>());
    }

    public static void onEvent(Context context, String eventId, Map<String, ?> values) {
        MobclickAgent.onEventObject(context, eventId, new HashMap<String, Object>(values));
    }
}
