/*
 * Holds only string constants, and the private constructor blocks any instance. Changing a value
 * makes the app open a new, empty file under the new name, so data saved under the old name goes
 * unread. Two constants with the same value would share one file.
 */
package com.velridor.tsyt.app.config;

/**
 * SharedPreferences file names; GlobalUserInfo keeps each kind of cached data in its own file by name
 */
public final class ConstantsCache {
    public static final String ACCESS_TOKEN = "access_token";
    public static final String APPID = "appid";
    public static final String COUNTTYCODE = "country_code";
    public static final String INIT_APP = "init_app";
    public static final String LOCATION = "location";
    public static final String PAYMEHTOD = "pay_method";
    public static final String PROJECT_ID = "project_id";
    public static final String RELNO = "rel_no";
    public static final String SHARE_SOURCE = "share_source";
    public static final String SKIPTYPE = "skip_type";
    public static final String USER_FIRST_ENTER = "user_first_enter";
    public static final String USER_INFO = "user_info";
    public static final String USER_NO_UPDATE = "user_no_update";
    public static final String VOICELIMIT = "voice_limit";

    /**
     * Private and empty, so the class serves only as a holder for the constants.
     */
    private ConstantsCache() {
    }
}
