package com.velridor.tsyt.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 友盟自定义事件埋点（关注、收藏、评论、分享、下单等）。
 */
public class EventStatisticsUtil {

    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEventObject(context, eventId, new HashMap<String, Object>());
    }

    public static void onEvent(Context context, String eventId, Map<String, ?> values) {
        MobclickAgent.onEventObject(context, eventId, new HashMap<String, Object>(values));
    }
}
