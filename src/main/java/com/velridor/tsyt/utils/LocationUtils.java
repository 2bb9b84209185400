/*
 * Performs a single location fix with the AMap client and stores the resulting city in the global
 * user info. Each startLocation call builds its own client, which destroys itself after its first
 * callback, so repeated calls each make one fresh request.
 */
package com.velridor.tsyt.utils;

import android.app.Activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.velridor.tsyt.app.config.GlobalUserInfo;

public class LocationUtils {

    /**
     * Only a non-null result with a success code updates the stored city; failed fixes are
     * ignored.
     */
    public AMapLocationListener mLocationListener = location -> {
        if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            GlobalUserInfo.getInstance().setLocation(location.getCity());//位置
            double latitude = location.getLatitude();//纬度信息
            double longitude = location.getLongitude();//经度信息
        }
    };

    /**
     * Replaced with a new option object on every startLocation call.
     */
    public AMapLocationClientOption mLocationOption;

    private final long REFRESH_TIME = 5 * 1000L;
    private final float METER_POSITION = 0F;

    private LocationUtils(){}
    private static class SingletonHolder{
        private static final LocationUtils instance = new LocationUtils();
    }
    public static LocationUtils getInsatance(){
        return SingletonHolder.instance;
    }

    public void startLocation(Activity context) {
        AMapLocationClient locationClient = new AMapLocationClient(context.getApplicationContext());
        locationClient.setLocationListener(location -> {
            mLocationListener.onLocationChanged(location);
            locationClient.onDestroy();
        });
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mLocationOption.setNeedAddress(true);
        // One-shot mode, so the client reports once, which matches destroying it inside the
        // callback above.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setWifiActiveScan(true);
        mLocationOption.setMockEnable(false);
        mLocationOption.setInterval(2000);
        locationClient.setLocationOption(mLocationOption);
        locationClient.startLocation();
    }
}
