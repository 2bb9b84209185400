/*
 * Tests the web screens and the JavaScript bridge they register. Robolectric runs no JavaScript,
 * so bridge() takes the registered interface object from the WebView shadow, and the test calls
 * its methods as the page would. webView() finds the WebView inside a layout. One test loads a
 * stub-hosted page in WebJsActivity and checks the user JSON, app navigation and sharing. It then
 * has AgentWebActivity request an image upload and expects a content picker. Finally it checks
 * that WebDetailDialog loads the same URL.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.mvp.ui.dialog.ShareDialogFragment;
import com.velridor.tsyt.mvp.ui.dialog.WebDetailDialog;
import com.velridor.tsyt.utils.helper.AndroidInterface;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import apistub.ApiStub;

public class WebJsActivityTest extends AppTest {

    /**
     * Depth-first search in child order; returns the first WebView met, the root itself if it is
     * one, or null when the tree has none.
     */
    private static WebView webView(View root) {
        if (root instanceof WebView) return (WebView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What the page gets when it calls window.TsytWebViewJavascriptBridge (Robolectric runs no JavaScript). */
    private static AndroidInterface bridge(WebView web) {
        return (AndroidInterface) shadowOf(web).getJavascriptInterface("TsytWebViewJavascriptBridge");
    }

    /**
     * An H5 link opens the titled web page; through the bridge the page reads the user, opens an app page and
     * shares. The agent web page asks for images to upload; the progress dialog loads its page.
     */
    @Test
    public void h5PagesWithBridge() {
        login();
        // The page URL is prefixed with the value of the system property named by
        // ApiStub.PROPERTY.
        String url = System.getProperty(ApiStub.PROPERTY) + "/h5/share/app.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebJsActivity.class);
        intent.putExtra("title", "邀请好友");
        intent.putExtra("url", url);
        WebJsActivity page = launch(WebJsActivity.class, intent);
        WebView web = webView(page.findViewById(R.id.ll_web_root));
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        AndroidInterface js = bridge(web);
        // getUser() returns JSON text; only the presence of the logged-in user's id is checked.
        assertTrue(js.getUser().contains("\"user_id\":\"10001\""));
        js.goTo("{\"url\":\"tsyt://app/news/detail?id=2&type=artical\"}");
        Intent next = nextStarted();
        assertEquals(ArticleDetail2Activity.class.getName(), next.getComponent().getClassName());
        // The id in the app link, "2", arrives as the int extra news_id.
        assertEquals(2, next.getIntExtra("news_id", 0));
        js.share("{\"title\":\"影投\",\"content\":\"一起投电影\",\"url\":\"" + url + "\",\"image\":\"\"}");
        // The share dialog is shown through a fragment transaction, which runs only once the main
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag(ShareDialogFragment.class.getSimpleName()));

        // Storage and camera are granted before the agent page opens, so the upload request can go
        // straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Intent agentIntent = new Intent(RuntimeEnvironment.getApplication(), AgentWebActivity.class);
        agentIntent.putExtra("url", url);
        agentIntent.putExtra("title", "活动");
        AgentWebActivity agent = launch(AgentWebActivity.class, agentIntent);
        WebView agentWeb = webView(agent.getWindow().getDecorView());
        assertEquals(url, shadowOf(agentWeb).getLastLoadedUrl());
        while (nextStarted() != null) ;
        bridge(agentWeb).uploadFile("{\"type\":\"images\",\"_callbackId\":\"upload_1\"}");
        // A one-element array lets the lambda store the intent it pops, since a lambda can only
        // capture effectively final locals.
        Intent[] picker = new Intent[1];
        waitUntil(() -> (picker[0] = nextStarted()) != null);
        assertEquals(Intent.ACTION_GET_CONTENT, picker[0].getAction());
        assertEquals("image/*", picker[0].getType());

        // The dialog is hosted by the first web page; idling the looper lets it show and start
        // loading.
        new WebDetailDialog(page, url).show();
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout root = ShadowDialog.getLatestDialog().findViewById(R.id.ll_web_root);
        assertEquals(url, shadowOf(webView(root)).getLastLoadedUrl());
    }
}
