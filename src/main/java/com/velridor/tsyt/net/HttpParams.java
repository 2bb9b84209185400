/*
 * Builds the common request parameters each call starts with: access token, device brand, app
 * version, unique device id, network type, OS and channel. Brand, version, OS and channel are
 * computed on first use and cached in AppConfig, so later instances reuse the stored values
 * instead of querying the device again.
 */
package com.velridor.tsyt.net;

import android.text.TextUtils;

import com.velridor.tsyt.app.FilmApplication;
import com.velridor.tsyt.app.config.AppConfig;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.utils.DeviceUtils;
import com.blankj.utilcode.util.MetaDataUtils;

import java.util.WeakHashMap;

public class HttpParams extends WeakHashMap<String, Object> {

    public HttpParams() {
        super();
        String accessToken = GlobalUserInfo.getInstance().getAccessToken();
        // A missing token is sent as an empty string rather than left out.
        put("access_token", TextUtils.isEmpty(accessToken) ? "" : accessToken);
        String device_brand = AppConfig.getInstance().getDevice_brand();
        if (TextUtils.isEmpty(device_brand)) {
            // Brand and model are joined by a dot; for example, brand "X" and model "Y" give
            // "X.Y".
            device_brand = DeviceUtils.getDeviceBrand() + "." + DeviceUtils.getSystemModel();
            AppConfig.getInstance().setDevice_brand(device_brand);
        }
        put("device_brand", device_brand);
        String v = AppConfig.getInstance().getV();
        if (TextUtils.isEmpty(v)) {
            v = "android_" + DeviceUtils.getInsatance().getVersion(FilmApplication.getApplication());
            AppConfig.getInstance().setV(v);
        }
        put("v", v);
        put("meid", com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId());
        put("network_status", DeviceUtils.getAPNType(FilmApplication.getApplication()));
        String os = AppConfig.getInstance().getOs();
        if (TextUtils.isEmpty(os)) {
            os = "android_" + DeviceUtils.getInsatance().getSystemVersion();
            AppConfig.getInstance().setOs(os);
        }
        put("os", os);
        String channel = AppConfig.getInstance().getChannel();
        if (TextUtils.isEmpty(channel)) {
            // Falls back to "common" when the app has no UMENG_CHANNEL meta-data value.
            channel = TextUtils.isEmpty(MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL")) ? "common" : MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL");
            AppConfig.getInstance().setChannel(channel);
        }
        put("channel", channel);
    }
}
