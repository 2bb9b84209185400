/*
 * Covers electronic contracts in two places. The first is the user's order contract list, where a
 * contract is viewed and signed in WebJsActivity. The second is a project detail's contract tab,
 * seen by a verified account and by an unverified one. webView searches a view tree depth-first
 * for the first WebView, and shadowOf exposes that WebView's last loaded URL and its JavaScript
 * interfaces. Signing fetches the signing page over HTTP. It then calls the bridge's
 * bestsignCallback with a completion message, relaunches the contract list from the intent that
 * callback started, and checks the stub contract.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.mvp.ui.fragment.EContractFragment;
import com.velridor.tsyt.utils.helper.AndroidInterface;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import apistub.ApiStub;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OrderContractActivityTest extends AppTest {

    /**
     * Reads the text of the TextView with this id inside a row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first in child order, so the first WebView found wins; returns null when the tree has
     * none.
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

    /**
     * Checks the intent targets WebJsActivity before launching it, so a wrong target fails with a
     * clear message.
     */
    private static WebJsActivity web(Intent intent) {
        assertEquals(WebJsActivity.class.getName(), intent.getComponent().getClassName());
        return launch(WebJsActivity.class, intent);
    }

    @Test
    public void viewAndSignMyOrderContract() throws IOException {
        login();
        OrderContractActivity contracts = launch(OrderContractActivity.class);
        // allTab can be null before its fragment exists, so both checks are polled together.
        waitUntil(() -> Orders.allTab(contracts) != null && Orders.row(Orders.allTab(contracts), 1) != null);
        RecyclerView list = Orders.allTab(contracts);
        // Row 0 is an already-signed contract and row 1 is the one awaiting signature.
        assertEquals("202411181505002", text(Orders.row(list, 0), R.id.tv_contract_number));
        assertEquals("已签署", text(Orders.row(list, 0), R.id.tv_contract_state));
        View toSign = Orders.row(list, 1);
        assertEquals("202503021020001", text(toSign, R.id.tv_contract_number));
        assertEquals("待签署", text(toSign, R.id.tv_contract_state));

        Orders.tap(toSign.findViewById(R.id.tv_check));
        WebJsActivity check = web(nextStarted());
        String contractUrl = ApiStub.db().find("projects", "id", "1").get("contract_url").getAsString();
        // Viewing loads exactly the contract_url stored for project 1.
        assertEquals(contractUrl, shadowOf(webView(check.getWindow().getDecorView())).getLastLoadedUrl());

        Orders.tap(toSign.findViewById(R.id.tv_sign));
        WebJsActivity sign = web(nextStarted());
        WebView page = webView(sign.getWindow().getDecorView());
        String signingUrl = shadowOf(page).getLastLoadedUrl();
        // the e-signature service is not here: its page is loaded as the web view would, then reports through the bridge
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(signingUrl).build()).execute()) {
            assertEquals(200, response.code());
        }
        ((AndroidInterface) shadowOf(page).getJavascriptInterface("TsytWebViewJavascriptBridge"))
                .bestsignCallback("{\"type\":\"sign_complete\"}");
        // Launched from the started intent, so the list is loaded fresh.
        OrderContractActivity again = launch(OrderContractActivity.class, nextStarted());
        waitUntil(() -> Orders.allTab(again) != null && Orders.row(Orders.allTab(again), 1) != null);
        assertEquals("已签署", text(Orders.row(Orders.allTab(again), 1), R.id.tv_contract_state));
        // The stub contract 1 is now marked complete.
        assertEquals("complete", ApiStub.db().find("contracts", "id", "1").get("contract_status").getAsString());
    }

    /** The project detail opened on its contract tab. */
    private static FilmDetailActivity contractTab() {
        // The "tab" extra of "contract" opens the detail on its contract page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilmDetailActivity.class);
        intent.putExtra("id", "1");
        intent.putExtra("tab", "contract");
        return launch(FilmDetailActivity.class, intent);
    }

    /**
     * Returns null until an EContractFragment has a view, so it can be polled.
     */
    private static View contractView(FragmentActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof EContractFragment && f.getView() != null) return f.getView();
        }
        return null;
    }

    @Test
    public void projectContractShowsToVerifiedInvestors() {
        login();
        FilmDetailActivity detail = contractTab();
        // For a verified account the web container becomes visible once the check returns.
        waitUntil(() -> contractView(detail) != null && contractView(detail).findViewById(R.id.s_web_root).getVisibility() == View.VISIBLE);
        WebView page = webView(contractView(detail).findViewById(R.id.s_web_root));
        // The URL is loaded asynchronously, so the test waits for it.
        waitUntil(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertEquals(ApiStub.db().find("projects", "id", "1").get("contract_url").getAsString(), shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void projectContractAsksUnverifiedUsersToVerify() {
        // This account is not verified, so the contract stays hidden.
        login("13800000003");
        FilmDetailActivity detail = contractTab();
        // Also waits for the message text, since it can be filled after the panel turns visible.
        waitUntil(() -> contractView(detail) != null && contractView(detail).findViewById(R.id.s_no_cert).getVisibility() == View.VISIBLE
                && ((TextView) contractView(detail).findViewById(R.id.tv_cert)).getText().length() > 0);
        assertEquals("实名认证后，可查看电子合同", ((TextView) contractView(detail).findViewById(R.id.tv_cert)).getText().toString());
        assertEquals(View.GONE, contractView(detail).findViewById(R.id.s_web_root).getVisibility());
        // Tapping the verify link starts the real-name certification screen.
        Orders.tap(contractView(detail).findViewById(R.id.l_cert));
        assertEquals(RealNameCertifyActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
