/*
 * Tests the update prompt that main shows when the first app_versions row in the stub is newer
 * than the app. publish() rewrites that row in place, so the next version check sees it. The first
 * test, on Wi-Fi with storage granted, downloads the package and expects the button to read 立即安装,
 * an install intent with the APK MIME type, and the stub's download_num raised to 1. The second
 * test shows that cancel records the skipped code so a reopened main shows no prompt, while
 * update_type "0" hides cancel and ignores back. The third test shows that tapping cancel right
 * after update leaves no APK file.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.AppConfig;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.mvp.ui.activity.LaunchActivityTest;
import com.velridor.tsyt.mvp.ui.activity.MainActivity;
import com.velridor.tsyt.mvp.ui.fragment.MainPagerFragmentTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;

import apistub.ApiStub;

public class AppUpdateDialogFragmentTest extends AppTest {

    /** Makes the last published package a newer one. */
    private static void publish(String code, String appv, String updateType) {
        // The row is edited in place, so every later version request reads the new values.
        JsonObject v = ApiStub.db().table("app_versions").get(0).getAsJsonObject();
        v.addProperty("code", code);
        v.addProperty("appv", appv);
        // The file name follows appv; for "1.3.7" it is tsyt_1.3.7.apk, the path checked at the
        // end of the last test.
        v.addProperty("file_name", "tsyt_" + appv + ".apk");
        v.addProperty("update_type", updateType);
        v.remove("download_url");
    }

    private static Dialog updateDialog(MainActivity main) {
        // The dialog fragment is added only after the version check answers, so the test waits for
        // its tag before reading the dialog.
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("AppUpdateDialogFragment") != null);
        return ((AppUpdateDialogFragment) main.getSupportFragmentManager().findFragmentByTag("AppUpdateDialogFragment")).getDialog();
    }

    /** Wi-Fi on and storage granted, so 立即更新 starts the download. */
    private static void onWifi() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network is made active, matching the condition the helper's comment
        // states for starting the download.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void aNewerVersionIsDownloadedOverWifiAndHandedToTheInstaller() {
        onWifi();
        // update_type "1" leaves the cancel button visible, as the next test asserts; "0" hides
        // it.
        publish("35", "1.3.5", "1");

        Dialog dialog = updateDialog(LaunchActivityTest.openMain());
        assertEquals("1.3.5", ((TextView) dialog.findViewById(R.id.tv_new_version)).getText().toString());
        assertEquals("1. 首页短视频体验优化\n2. 修复已知问题", ((TextView) dialog.findViewById(R.id.tv_update_content)).getText().toString());
        TextView update = dialog.findViewById(R.id.tv_update);
        update.performClick();
        startDownloadService();
        // The button text turns to 立即安装 once the download completes, and the install intent is
        // started then.
        waitWithClock(() -> "立即安装".equals(update.getText().toString()));
        Intent install = nextStarted();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The download count is reported to the stub separately, so it is waited for rather than
        // read at once.
        waitUntil(() -> ApiStub.db().table("app_versions").get(0).getAsJsonObject().get("download_num").getAsInt() == 1);
    }

    @Test
    public void cancellingSkipsThatVersionButAForcedUpdateCannotBeSkipped() {
        publish("35", "1.3.5", "1");
        MainActivity main = LaunchActivityTest.openMain();
        Dialog dialog = updateDialog(main);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        dialog.findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling stores the code "35" as the version not to offer again, and removes the
        // dialog fragment.
        assertEquals("35", GlobalUserInfo.getInstance().getNoUpdateVersion());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("AppUpdateDialogFragment"));
        MainActivity again = LaunchActivityTest.openMain();
        MainPagerFragmentTest.feed(again);
        long end = System.currentTimeMillis() + 300; // the version check has been answered by then
        waitUntil(() -> System.currentTimeMillis() > end);
        // Nothing is shown for the skipped code 35, even though it is still the newest published
        // code.
        assertNull(again.getSupportFragmentManager().findFragmentByTag("AppUpdateDialogFragment"));

        // Code 36 is newer than the skipped 35, and update_type "0" makes it forced.
        publish("36", "1.3.6", "0");
        Dialog forced = updateDialog(LaunchActivityTest.openMain());
        assertEquals(View.GONE, forced.findViewById(R.id.tv_cancel).getVisibility());
        forced.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        forced.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        // A full back press, down then up, leaves the forced dialog showing.
        assertTrue(forced.isShowing());
    }

    @Test
    public void laterWhileDownloadingPausesTheDownload() {
        onWifi();
        publish("37", "1.3.7", "1");
        Dialog dialog = updateDialog(LaunchActivityTest.openMain());
        dialog.findViewById(R.id.tv_update).performClick();
        // Cancel is tapped right after update, while the download is under way.
        dialog.findViewById(R.id.tv_cancel).performClick();
        startDownloadService();
        long end = System.currentTimeMillis() + 1000; // a running download has ended by then
        waitWithClock(() -> System.currentTimeMillis() > end);
        // No APK exists at the download path under the name publish() gave this version.
        assertFalse(new File(AppConfig.DOWNLOAD_PATH_APK + "tsyt_1.3.7.apk").exists());
    }
}
