package com.velridor.tsyt.net;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import com.velridor.tsyt.app.config.GlobalUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpParamsTest {

    @Test
    public void everyRequestCarriesTheStoredTokenAndTheDevice() {
        assertEquals("", new HttpParams().get("access_token"));

        GlobalUserInfo.getInstance().setAccessToken("token-1");
        HttpParams params = new HttpParams();

        assertEquals("token-1", params.get("access_token"));
        assertEquals("android_34", params.get("v"));
        assertEquals("android_" + Build.VERSION.RELEASE, params.get("os"));
        assertEquals("common", params.get("channel"));
        assertEquals(Build.BRAND + "." + Build.MODEL, params.get("device_brand"));
    }
}
