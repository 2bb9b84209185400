package com.velridor.tsyt.utils;

import com.velridor.tsyt.app.FilmApplication;

/**
 * This app's version information (the version number used for signing)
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
