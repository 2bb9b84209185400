/*
 * Small string helpers for hex encoding, building a JSON message envelope and checking for a null
 * or empty collection.
 */
package com.velridor.tsyt.utils;

import java.util.Collection;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StringUtils {

    //16进制转换
    public static String strTo16(String str) {
        char[] chars = "0123456789ABCDEF".toCharArray();
        StringBuilder sb = new StringBuilder("");
        byte[] bs = str.getBytes();
        int bit;
        for (int i = 0; i < bs.length; i++) {
            // Each byte yields two uppercase hex digits, high nibble first, and the mask keeps
            // negative bytes in 0..15; e.g. 'A' (0x41) gives "41". The bytes come from the
            // platform default charset.
            bit = (bs[i] & 0x0f0) >> 4;
            sb.append(chars[bit]);
            bit = bs[i] & 0x0f;
            sb.append(chars[bit]);
        }
        return sb.toString().trim();
    }

    /**
     * Produces {"type":…,"action":…,"data":{…}}, leaving data out when params is null and making
     * it {} for an empty map. A JSONException is printed, and whatever was built so far is
     * returned.
     */
    public static String jsonToString(String type, String action, Map<String, String> params) {
        JSONObject json = new JSONObject();
        JSONObject datajson = new JSONObject();
        try {
            json.put("type", type);
            json.put("action", action);
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    datajson.put(entry.getKey(), entry.getValue());
                }
                json.put("data", datajson);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * True for a null collection as well as an empty one.
     */
    public static boolean isEmpty(Collection<?> collection) {
        if (collection == null || collection.size() <= 0)
            return true;

        return false;
    }

}
