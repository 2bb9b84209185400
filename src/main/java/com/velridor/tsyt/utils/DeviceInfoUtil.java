package com.velridor.tsyt.utils;

import com.velridor.tsyt.app.FilmApplication;

/**
 * 本应用的版本信息（签名用的版本号）
 */
public class DeviceInfoUtil {
    private static final DeviceInfoUtil INSTANCE = new DeviceInfoUtil();

    public static DeviceInfoUtil getInstance() {
        return INSTANCE;
    }

    public int getVersion() {
        return DeviceUtils.getInsatance().getVersion(FilmApplication.getApplication());
    }
}
