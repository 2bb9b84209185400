package com.velridor.tsyt;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.entity.InitApp;
import com.velridor.tsyt.entity.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import apistub.ApiStub;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Base of the job tests: the app runs from its manifest (FilmApplication) against the API stand-in, which is
 * started before the app and reset before each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    protected static final String PHONE = "13800000001";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    @BeforeClass
    public static void startApi() {
        ApiStub.start();
    }

    @Before
    public void resetApi() {
        ApiStub.reset();
        // utilcodex keeps the app (and the activities it tracks) statically; each test's app is a new process
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** Runs what a test left queued on the main looper: ButterKnife re-enables clicks (for the next test too) by a posted task. */
    @After
    public void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; requests answer on IO threads. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The view of a list's row, laying the list out first (Robolectric draws no frames by itself). */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The activity the app asked to start last, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity and returns its intent. */
    protected static Intent waitStarted() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** The text of the last toast shown (the app's toasts carry it in a view of id android.R.id.message), or null. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        TextView message = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Asks /common/appInit for the start-up data and stores it, its token and the voice limits as the launch screen does. */
    protected static String appInit() {
        InitApp initApp = new Gson().fromJson(post("/common/appInit", null, new String[0]).getAsJsonObject("data"), InitApp.class);
        GlobalUserInfo.getInstance().setInitApp(initApp);
        GlobalUserInfo.getInstance().setAccessToken(initApp.getAccess_token());
        GlobalUserInfo.getInstance().setVoiceLimit(initApp.getVoice_limit());
        return initApp.getAccess_token();
    }

    /** Logs the seed user with this phone in by SMS code on the stand-in and stores the init data, token and user as the app does. */
    protected static UserInfo login(String phone) {
        String token = appInit();
        post("/sms/send_code", token, new String[]{"phone_code", "86", "phone", phone, "scene", "login"});
        post("/sms/check_code", token, new String[]{"phone_code", "86", "phone", phone, "code", ApiStub.db().smsCode(phone), "scene", "login"});
        JsonObject user = post("/account/quick_login", token, new String[]{"phone_code", "86", "phone", phone}).getAsJsonObject("data");
        UserInfo userInfo = new Gson().fromJson(user, UserInfo.class);
        GlobalUserInfo.getInstance().setUserInfo(userInfo);
        return userInfo;
    }

    protected static UserInfo login() {
        return login(PHONE);
    }

    private static JsonObject post(String path, String token, String[] fields) {
        FormBody.Builder form = new FormBody.Builder().add("access_token", token == null ? "" : token);
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request request = new Request.Builder().url(System.getProperty(ApiStub.PROPERTY) + path).post(form.build()).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
