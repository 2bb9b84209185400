/*
 * Fills in the real-name verification screen against the API stub. The personal test picks an ID
 * type, types name and number, uploads three photos, submits, then checks the stored record and
 * photo bytes. The company test fills nine fields and five photos, which moves the record to
 * verify "-2". It then reopens the screen on the amount step, where a wrong amount is refused and
 * the stored one completes verification. A verified account sees the result instead of the form.
 * The helpers page and upload wait for tab pages and uploads, because both arrive asynchronously.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.mvp.ui.fragment.CertifyFragment;
import com.velridor.tsyt.mvp.ui.fragment.CompanyCertifyFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import apistub.ApiStub;

public class RealNameCertifyActivityTest extends AppTest {
    /**
     * The same six bytes are written for every picked photo and compared with the stored objects,
     * so any change the upload path makes to the file shows up.
     */
    private static final byte[] PHOTO = {(byte) 0xff, (byte) 0xd8, 1, 2, 3, 4};

    /**
     * Runs before each test so the screen finds camera and storage permissions already granted
     * when a photo area is tapped.
     */
    @Before
    public void allow() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A person picks the ID type, enters name and number, uploads both sides and submits for review. */
    @Test
    public void personalVerification() throws Exception {
        // The record is later looked up under user_id "10003", the account this phone number logs
        // in.
        login("13800000003");
        RealNameCertifyActivity activity = launch(RealNameCertifyActivity.class);
        View page = page(activity, CertifyFragment.class);
        page.findViewById(R.id.et_card_input).performClick();
        // The ID-type chooser is an AlertDialog list. Position 5 is the entry shown as "护照" and
        // stored as "passport".
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        types.getListView().performItemClick(null, 5, 5);
        waitUntil(() -> !types.isShowing());
        assertEquals("护照", ((EditText) page.findViewById(R.id.et_card_input)).getText().toString());
        ((EditText) page.findViewById(R.id.et_name)).setText("周末");
        ((EditText) page.findViewById(R.id.et_card_num_input)).setText("E12345678");
        // Each upload waits for its own success toast, so the three photos go one at a time.
        upload(activity, page, R.id.cons_front_side);
        upload(activity, page, R.id.cons_back_side);
        upload(activity, page, R.id.cons_hand_side);
        page.findViewById(R.id.tv_submit).performClick();
        TextView tip = page.findViewById(R.id.tv_time);
        // Submission counts as done once tv_time begins with the submitted notice.
        waitUntil(() -> tip.getText().toString().startsWith("认证资料已提交"));

        JsonObject v = ApiStub.db().find("verifications", "user_id", "10003");
        assertEquals("1", v.get("verify").getAsString());
        JsonObject per = v.getAsJsonObject("per_info");
        assertEquals("passport", per.get("paperwork_type").getAsString());
        assertEquals("周末", per.get("paperwork_name").getAsString());
        // Photo fields hold URLs, and key() cuts them down to the object key under which the stub
        // stored the bytes.
        assertArrayEquals(PHOTO, ApiStub.db().object(key(per.get("front").getAsString())));
        assertArrayEquals(PHOTO, ApiStub.db().object(key(per.get("back").getAsString())));
        assertArrayEquals(PHOTO, ApiStub.db().object(key(per.get("hand_held_front").getAsString())));
    }

    /** A company sends its papers, then (here on coming back) enters the small amount the stand-in transferred; a wrong one is refused. */
    @Test
    public void companyVerification() throws Exception {
        login("13800000003");
        RealNameCertifyActivity activity = launch(RealNameCertifyActivity.class);
        // page() waits until the company fragment has a view, so it exists before its tab is
        // selected.
        View page = page(activity, CompanyCertifyFragment.class);
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // texts and values are parallel arrays filled by index, so they must stay the same length,
        // nine each.
        int[] texts = {R.id.et_company_name, R.id.et_credit_code, R.id.et_account_name, R.id.et_bank_name,
                R.id.et_common_num, R.id.et_name_legal, R.id.et_card_num_input_legal, R.id.et_name_agent,
                R.id.et_card_num_input_agent};
        String[] values = {"周末影业有限公司", "91110000MA01XXXX1A", "周末影业有限公司", "招商银行北京分行", "110900000012345",
                "周一", "110101198001010011", "周二", "110101199002020022"};
        for (int i = 0; i < texts.length; i++) ((EditText) page.findViewById(texts[i])).setText(values[i]);
        for (int id : new int[]{R.id.cons_business, R.id.cons_front_side_legal, R.id.cons_back_side_legal,
                R.id.cons_front_side_agent, R.id.cons_back_side_agent}) {
            upload(activity, page, id);
        }
        page.findViewById(R.id.tv_submit).performClick();
        // After the papers are sent, the page shows step two and the stored verify value becomes
        // "-2".
        View step2 = page.findViewById(R.id.cons_step2);
        waitUntil(() -> step2.getVisibility() == View.VISIBLE);
        JsonObject v = ApiStub.db().find("verifications", "user_id", "10003");
        assertEquals("-2", v.get("verify").getAsString());
        // Finishing and launching again checks that the screen picks its step from the server's
        // status, not from state held by the old instance.
        activity.finish();

        // coming back later, the screen opens on the company's amount step
        RealNameCertifyActivity again = launch(RealNameCertifyActivity.class);
        View amountPage = page(again, CompanyCertifyFragment.class);
        waitUntil(() -> amountPage.findViewById(R.id.cons_step2).getVisibility() == View.VISIBLE);
        EditText money = amountPage.findViewById(R.id.et_money_input);
        money.setText("1.00");
        amountPage.findViewById(R.id.tv_submit).performClick();
        waitUntil(() -> "验证金额不正确".equals(toast()));
        // v is the stub's own record: the test reads the expected amount from its "money" field,
        // and later sees verify change to "1" without a new lookup.
        money.setText(v.get("money").getAsString());
        amountPage.findViewById(R.id.tv_submit).performClick();
        View step3 = amountPage.findViewById(R.id.cons_step3);
        waitUntil(() -> step3.getVisibility() == View.VISIBLE);
        assertEquals("1", v.get("verify").getAsString());
    }

    /** A verified person sees the result, not the form. */
    @Test
    public void verifiedShowsResult() {
        login();
        RealNameCertifyActivity activity = launch(RealNameCertifyActivity.class);
        View page = page(activity, CertifyFragment.class);
        TextView state = page.findViewById(R.id.tv_waiting);
        // The default login is an already verified account, so the page shows the "已通过" state.
        waitUntil(() -> "已通过".equals(state.getText().toString()));
        assertEquals("林小映", ((TextView) page.findViewById(R.id.tv_waiting_str)).getText().toString());
        // The form's first step stays hidden for a verified account.
        assertEquals(View.GONE, page.findViewById(R.id.cons_step1).getVisibility());
    }

    /** The page of the tab, once the screen has the server's status and has built its tabs. */
    private static View page(RealNameCertifyActivity activity, Class<? extends Fragment> cls) {
        // A one-element holder lets the lambda report its find. If several fragments match, the
        // last one with a view wins.
        Fragment[] found = new Fragment[1];
        waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        // Returns the fragment's view, not the fragment, since callers only look up views in it.
        return found[0].getView();
    }

    /** Taps a photo area, takes the album in the picture dialog, hands the system picker's file back and waits for the upload. */
    private static void upload(Activity activity, View page, int area) throws Exception {
        page.findViewById(area).performClick();
        // The latest dialog may be an earlier one, so the wait also requires it to be showing and
        // to contain the album button.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_open_album) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_open_album).performClick();
        // Takes and removes the intent started for a result; it must be a GET_CONTENT picker.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), PHOTO);
        // The toast count before answering makes the wait need a new toast, so an earlier upload's
        // "上传成功" cannot end it.
        int shown = ShadowToast.shownToastCount();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitUntil(() -> ShadowToast.shownToastCount() > shown && "上传成功".equals(toast()));
    }

    private static String key(String url) {
        // Expects "/tsyt-oss/" in the URL: for ".../tsyt-oss/a/b.jpg" it returns "a/b.jpg".
        return url.substring(url.indexOf("/tsyt-oss/") + "/tsyt-oss/".length());
    }
}
