/*
 * Opens a project's detail through FilmDetailActivityTest helpers and checks its disclosure files.
 * A public file opens InfoDisclosureActivity with a web page and downloads as a PDF into
 * AppConfig.DOWNLOAD_PATH_DOC. Restricted files of an ended project only raise a toast and start
 * nothing. files picks the tab and file list, and it waits until rows have loaded.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.AppConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

public class InfoDisclosureActivityTest extends AppTest {

    /**
     * Takes a project id, a detail tab index and the id of a file list on that tab; it returns the
     * list once it holds at least one row, because rows arrive only after the detail's request.
     */
    private static ViewGroup files(String projectId, int tab, int id) {
        View info = FilmDetailActivityTest.tab(FilmDetailActivityTest.open(projectId), tab).getView();
        ViewGroup files = info.findViewById(id);
        waitUntil(() -> files.getChildCount() > 0);
        return files;
    }

    /** A project's public file opens as a page and downloads as a document. */
    @Test
    public void readAndDownload() {
        login();
        files("1", 2, R.id.l_publish_file).getChildAt(0).performClick();
        Intent intent = waitStarted();
        // The tapped row passes its title in the intent, and the activity shows that title in its
        // header.
        assertEquals("项目立项备案通知书", intent.getStringExtra("title"));
        InfoDisclosureActivity a = launch(InfoDisclosureActivity.class, intent);
        assertEquals("项目立项备案通知书", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        WebView web = FilmDetailActivityTest.web(a.findViewById(R.id.ll_web_root));
        // Only the path of the loaded URL is checked, which leaves the server's host and port out
        // of the assertion.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/h5/disclosure/1/public_1.html"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        a.findViewById(R.id.iv_right_down).performClick();
        startDownloadService();
        waitWithClock(() -> ("文件已保存至" + AppConfig.DOWNLOAD_PATH_DOC).equals(toast()));
        assertTrue(new File(AppConfig.DOWNLOAD_PATH_DOC, "public_1.pdf").exists());
    }

    /** Investor-only and verified-only files of an ended project stay closed to a user who has
     * neither (its tabs lack the subscription plan). */
    @Test
    public void restrictedFiles() {
        login("13800000003");
        files("6", 1, R.id.l_part_file).getChildAt(0).performClick();
        waitUntil(() -> "参投人可见".equals(toast()));
        files("6", 1, R.id.l_realname_file).getChildAt(0).performClick();
        waitUntil(() -> "实名认证可见".equals(toast()));
        // Neither restricted tap may start a screen, so the started-activity queue stays empty.
        assertNull(nextStarted());
    }
}
