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

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;
import com.liulishuo.filedownloader.FileDownloadMessageStation;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.db.DbUtil;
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
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collection;
import java.util.Map;
import java.util.function.BooleanSupplier;

import apistub.ApiStub;
import okhttp3.Dispatcher;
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
        // utilcodex keeps the first Application it saw (screen size, toasts...); each test has its own
        Utils.init(RuntimeEnvironment.getApplication());
        // so does the downloader (its database, its queue of reports to the main thread...): a new process's for each
        FileDownloader.setupOnApplicationOnCreate(RuntimeEnvironment.getApplication());
        for (String queue : new String[]{"waitingQueue", "disposingList"}) {
            ((Collection<?>) field(FileDownloadMessageStation.class, queue, FileDownloadMessageStation.getImpl())).clear();
        }
        // and the search history's DbUtil keeps the database it opened: the next test's app opens its own
        try {
            Field instance = DbUtil.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A library's private field (a cache it keeps in a static, which a new process would start empty). */
    private static Object field(Class<?> owner, String name, Object instance) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(instance);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs what a test left queued on the main looper: ButterKnife re-enables clicks (for the next test too) by a posted
     * task; answers still on their way are awaited, or they would reach this test's screens in the next test.
     * The downloader keeps its service connection in a static; the next test's app starts a service of its own.
     */
    @After
    public void idleMain() throws InterruptedException {
        Dispatcher requests = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).okHttpClient().dispatcher();
        waitUntil(() -> requests.runningCallsCount() == 0);
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        FileDownloader.getImpl().unBindService();
        // SPUtils keeps the preferences it opened (a login's flags...): the next test's app opens its own
        ((Map<?, ?>) field(SPUtils.class, "SP_UTILS_MAP", null)).clear();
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

    /** Like waitUntil, with the main looper's clock running: the downloader reports on delayed messages. */
    protected static void waitWithClock(BooleanSupplier condition) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** Starts the downloader's service (it runs in the app's process) once the downloader has asked for it. */
    protected static void startDownloadService() {
        Intent[] service = new Intent[1];
        waitUntil(() -> (service[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, service[0]).create().startCommand(0, 1);
    }

    /** Lets a second pass on the main looper's clock: the app's buttons take one tap a second. */
    protected static void aSecondLater() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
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

    /** The text of the last toast: utilcodex's carry it in a view of id android.R.id.message, plain ones as text. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        TextView message = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Runs the stand-in's app init and stores what it gives (token, settings, voice limits, H5 pages) as the launch screen does. */
    protected static String appInit() {
        InitApp init = new Gson().fromJson(post("/common/appInit", null, new String[0]).getAsJsonObject("data"), InitApp.class);
        GlobalUserInfo.getInstance().setInitApp(init);
        GlobalUserInfo.getInstance().setAccessToken(init.getAccess_token());
        GlobalUserInfo.getInstance().setVoiceLimit(init.getVoice_limit());
        GlobalUserInfo.getInstance().setServiceTel(init.getService_tel());
        GlobalUserInfo.getInstance().setAppH5(init.getH5_urls());
        return init.getAccess_token();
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

    /** A form POST to the stand-in (to prepare what another device or service would have done). */
    protected static JsonObject post(String path, String token, String[] fields) {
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
