/*
 * Holds one lazily created instance of mutable request parameters: channel, device brand, meid,
 * os, v and a login flag. It also holds fixed download directories under a tsyt folder on external
 * storage. The instance comes from getInstance() through a holder class; the setters are plain,
 * unsynchronised field writes.
 */
package com.velridor.tsyt.app.config;

import android.os.Environment;

import com.blankj.utilcode.util.EncryptUtils;

import java.io.File;

/**
 * Common request parameters such as device and channel (filled in by LaunchPresenter at start-up, read by
 * HttpParams), and the download directories
 */
public final class AppConfig {
    /**
     * This path is computed once when the class loads. Each directory constant below ends with the
     * separator, so a file name can be appended directly: DOWNLOAD_PATH_APK + "x.apk" gives
     * <storage>/tsyt/apk/x.apk.
     */
    private static final String ROOT = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "tsyt" + File.separator;
    public static final String DOWNLOAD_PATH_APK = ROOT + "apk" + File.separator;
    public static final String DOWNLOAD_PATH_PIC = ROOT + "picture" + File.separator;
    public static final String DOWNLOAD_PATH_VIDEO = ROOT + "video" + File.separator;
    public static final String DOWNLOAD_PATH_DOC = ROOT + "document" + File.separator;
    public static final String DOWNLOAD_PATH_COMMON = ROOT + "download" + File.separator;
    public static final String DOWNLOAD_PATH_QR_CODE = ROOT + "qrcode" + File.separator;
    public static final String APP_BANK = ROOT + "bank" + File.separator;

    private String channel;
    private String device_brand;
    private String meid;
    private String os;
    private String v;
    /**
     * This flag is false until setLogin(true) is called.
     */
    private boolean login;

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * INSTANCE is built when Holder is first touched, which is on the first getInstance() call.
     * Class initialisation runs only once, even when several threads call getInstance() at the
     * same time.
     */
    private static class Holder {
        private static final AppConfig INSTANCE = new AppConfig();
    }

    /**
     * Request signature: SHA-1 as lower-case hex
     */
    public String getSha1(String str) {
        // SHA-1 yields 160 bits, which is 40 hex characters; toLowerCase makes them lower case
        // whatever case the utility returns.
        return EncryptUtils.encryptSHA1ToString(str).toLowerCase();
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getDevice_brand() {
        return device_brand;
    }

    public void setDevice_brand(String device_brand) {
        this.device_brand = device_brand;
    }

    public String getMeid() {
        return meid;
    }

    public void setMeid(String meid) {
        this.meid = meid;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }
}
