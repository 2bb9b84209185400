/*
 * Tests the personal-information screen, checking each edit both on screen and in the user's row
 * of the ApiStub database. Sex is picked from a list dialog; birthday and region are picked from
 * NumberPicker wheels found in the latest dialog. Nickname, signature and username are edited in
 * EditPersonInfoActivity, whose result is handed back by hand with receiveResult. The avatar test
 * returns a temporary file as the gallery's pick and checks that the stored object has the same
 * bytes.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import apistub.ApiStub;

public class PersonInfomationActivityTest extends AppTest {

    /**
     * Waiting for a non-empty nickname makes sure the user's profile has loaded before any row is
     * tapped.
     */
    private static PersonInfomationActivity open() {
        PersonInfomationActivity screen = launch(PersonInfomationActivity.class);
        waitUntil(() -> ((TextView) screen.findViewById(R.id.tv_nick_name)).length() > 0);
        return screen;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The user's row, looked up by user_id; it is null when no such user exists.
     */
    private static JsonObject me(String userId) {
        return ApiStub.db().find("users", "user_id", userId);
    }

    /**
     * Walks the tree depth first and adds the parent before its children, so the wheels come out
     * in layout order, left to right when they share a row.
     */
    private static void collect(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    /** Waits for the picker, turns its wheels to the given items as a finger would, then confirms. */
    private static void pick(int... items) {
        List<View> wheels = new ArrayList<>();
        // The list is cleared on each try so that a half-built dialog scanned earlier leaves
        // nothing behind. Only a dialog that is showing counts.
        waitUntil(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            wheels.clear();
            if (latest != null && latest.isShowing()) collect(latest.getWindow().getDecorView(), NumberPicker.class, wheels);
            return !wheels.isEmpty();
        });
        Dialog picker = ShadowDialog.getLatestDialog();
        // items[i] goes to the i-th wheel. Wheels past items.length keep their values, and fewer
        // wheels than items throws IndexOutOfBoundsException.
        for (int i = 0; i < items.length; i++) {
            NumberPicker wheel = (NumberPicker) wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(items[i]);
            // NumberPicker.setValue does not notify the listener, so the test calls the listener
            // itself with the old and new values, as a scroll would.
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, items[i]);
        }
        List<View> texts = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), TextView.class, texts);
        for (View t : texts) {
            // Clicks every TextView that reads "确定", which is the picker's confirm button.
            if ("确定".contentEquals(((TextView) t).getText())) t.performClick();
        }
    }

    @Test
    public void editSexBirthdayAndRegion() {
        login();
        PersonInfomationActivity screen = open();
        assertEquals("女", text(screen, R.id.tv_sex));

        screen.findViewById(R.id.cons_sex).performClick();
        // List item 0 is the first sex choice; the row stores it as gender 1.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitUntil(() -> "男".equals(text(screen, R.id.tv_sex)));
        assertEquals("1", me("10001").get("gender").getAsString());

        screen.findViewById(R.id.cons_birth).performClick();
        // Only the first wheel turns, to 1990 - 1900 = 90, so that wheel counts years from 1900.
        // The other wheels keep the current month and day.
        pick(1990 - 1900);
        waitUntil(() -> "1990-05-18".equals(text(screen, R.id.tv_birthday)));
        assertEquals("1990-05-18", me("10001").get("birthday").getAsString());

        screen.findViewById(R.id.cons_area).performClick();
        // Positions 2, 1 and 0 on the province, city and district wheels. Only the district id is
        // checked in the row.
        pick(2, 1, 0);
        waitUntil(() -> "广东省-深圳市-南山区".equals(text(screen, R.id.tv_city)));
        assertEquals("440305", me("10001").get("district_id").getAsString());
        // the sex chosen before stays
        assertEquals("1", me("10001").get("gender").getAsString());
    }

    @Test
    public void changeTheAvatarWithAPictureFromTheGallery() throws Exception {
        login();
        // Granting the permissions up front lets the head picker open the gallery without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PersonInfomationActivity screen = open();
        screen.findViewById(R.id.rl_head).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_open_album).performClick();
        Intent gallery = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());

        // the gallery hands back the picture the user chose
        File picture = File.createTempFile("avatar", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(bytes);
        }
        // The gallery's answer is a file URI pointing to the temporary picture.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitUntil(() -> !me("10001").get("avatar").getAsString().isEmpty());
        String url = me("10001").get("avatar").getAsString();
        // The object key is the URL from "user_avatar/" on. An exact byte match means the picture
        // was uploaded unchanged.
        assertArrayEquals(bytes, ApiStub.db().object(url.substring(url.indexOf("user_avatar/"))));
    }

    @Test
    public void editNicknameSignatureAndUsername() {
        // This user has no username yet, so the screen shows the set-username prompt.
        login("13800000003");
        PersonInfomationActivity screen = open();
        assertEquals("设置用户名", text(screen, R.id.tv_user_name));

        screen.findViewById(R.id.cons_nickName).performClick();
        Intent edit = nextStarted();
        EditPersonInfoActivity nickname = launch(EditPersonInfoActivity.class, edit);
        ((EditText) nickname.findViewById(R.id.et_nick_name)).setText(" ");
        nickname.findViewById(R.id.tv_right).performClick();
        waitUntil(() -> "昵称不得为空".equals(toast()));
        ((EditText) nickname.findViewById(R.id.et_nick_name)).setText("周末也看片");
        nickname.findViewById(R.id.tv_right).performClick();
        waitUntil(nickname::isFinishing);
        // The editor's result is handed back by hand, so the screen updates its label from that
        // result and not from a reload.
        shadowOf(screen).receiveResult(edit, shadowOf(nickname).getResultCode(), shadowOf(nickname).getResultIntent());
        assertEquals("周末也看片", text(screen, R.id.tv_nick_name));
        assertEquals("周末也看片", me("10003").get("nickname").getAsString());

        screen.findViewById(R.id.cons_sign).performClick();
        edit = nextStarted();
        EditPersonInfoActivity sign = launch(EditPersonInfoActivity.class, edit);
        ((EditText) sign.findViewById(R.id.et_sign)).setText("只看好电影");
        sign.findViewById(R.id.tv_right).performClick();
        waitUntil(sign::isFinishing);
        shadowOf(screen).receiveResult(edit, shadowOf(sign).getResultCode(), shadowOf(sign).getResultIntent());
        assertEquals("只看好电影", text(screen, R.id.tv_sign));
        assertEquals("只看好电影", me("10003").get("sign").getAsString());

        screen.findViewById(R.id.cons_change_user_name).performClick();
        edit = nextStarted();
        EditPersonInfoActivity username = launch(EditPersonInfoActivity.class, edit);
        ((EditText) username.findViewById(R.id.et_nick_name)).setText("lin_xiao");
        username.findViewById(R.id.tv_right).performClick();
        // A username that is already taken is refused and the editor stays open.
        waitUntil(() -> "用户名已存在".equals(toast()));
        assertFalse(username.isFinishing());
        ((EditText) username.findViewById(R.id.et_nick_name)).setText("zhou_mo");
        aSecondLater();
        username.findViewById(R.id.tv_right).performClick();
        waitUntil(username::isFinishing);
        shadowOf(screen).receiveResult(edit, shadowOf(username).getResultCode(), shadowOf(username).getResultIntent());
        assertEquals("zhou_mo", text(screen, R.id.tv_user_name));
        assertEquals("zhou_mo", me("10003").get("username").getAsString());
    }
}
