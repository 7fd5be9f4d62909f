package com.dorratec.dj;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.dorratec.account.data.database.model.UserInfo;
import com.dorratec.common.AppContextProvider;
import com.dorratec.dj.model.User;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import app.modules.account.data.repository.local.AccountHelper;
import backend.BackendServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Base of the app's tests: the backend stand-in runs in-process (its URL in the "dj.api.host" setting), and
 * the app's singletons, which Robolectric does not reset, start afresh for each test's new Application.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static final AtomicInteger PHONES = new AtomicInteger();
    /** Singletons that keep a Context, a database or per-user state. */
    private static final String[] SINGLETONS = {
            "app.modules.account.data.repository.local.AccountHelper", "app.data.local.AppSettings",
            "com.dorratec.dj.db.AppDataBase", "account.database.AccountDatabaseProvider", "com.dorratec.dj.model.User",
            "app.viewmodel.MusicPlayer", "app.music.network.MusicRepository", "app.music.network.BarrageRepository",
            "app.music.network.FeedbackRepository", "account.repository.AccountRepositoryImpl",
            "app.messages.MessageBadgeManager", "app.event.EventBus", "app.data.local.MusicDataRepository",
            "app.core.AppContextHolder", "app.core.ActivityStackManager", "com.dorratec.pay.PayClientLifecycle",
            "app.main.share.ShareHelper", "com.dorratec.dj.jni_bridge.DJCoreProxy", "app.data.local.SongDownloader",
    };

    protected static final String BACKEND = BackendServer.start(0);

    /**
     * After each test, so that the next test's Application.onCreate starts (and registers) them afresh; first the
     * app's work still running on pool threads (calls, database, Rx) ends, so that none posts into the next test's
     * set-up, where Robolectric runs the main looper before the next Application exists. The test's windows close
     * too, so that what a timer or a delayed task posts later can no longer lay out (and bind) their views there.
     */
    @After
    public void resetSingletons() throws Exception {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name); // null once its parent window closed it
            if (root != null) {
                windows.removeView(root, true);
            }
        }
        long start = System.currentTimeMillis();
        for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < start + 5000; Thread.sleep(20)) {
            quiet = Thread.getAllStackTraces().entrySet().stream()
                    .anyMatch(t -> t.getKey() != Thread.currentThread() && runsTask(t.getValue())) ? 0 : quiet + 1;
        }
        // a late thread would otherwise build a singleton on this test's context before the next Application starts
        AppContextProvider.appContext = null;
        for (String name : SINGLETONS) {
            Class<?> type = Class.forName(name);
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())
                        && field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }

    /** A pool thread running a task, not waiting (for a task, a lock or a reference queue). */
    private static boolean runsTask(StackTraceElement[] stack) {
        return stack.length > 0 && !stack[0].getMethodName().equals("park") && !stack[0].getMethodName().equals("wait")
                && Arrays.stream(stack).anyMatch(f -> f.getMethodName().equals("runWorker"));
    }

    /** The fast-click guard keeps the time of the last click, and each test's clock starts afresh (near 0). */
    @Before
    public void resetClickGuard() throws Exception {
        Field lastClick = Class.forName("app.image.FastClickUtils").getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, -1000L);
    }

    /** The texts that a view and its descendants show, in order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** Lets time run on as between two taps of a user (the looper's clock, and the click debounce's wall clock). */
    protected static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        try {
            Field last = app.fragment.click.DebouncedClickListener.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs what the main looper holds. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds (network and engine threads run in real time); its clock
     * follows the real time spent waiting, so delayed messages and animations run as they would on a device.
     */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        long last = System.currentTimeMillis();
        while (true) {
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            if (condition.getAsBoolean()) {
                return;
            }
            if (now > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A new phone number that the backend does not know yet. */
    protected static String newPhone() {
        return "139" + String.format("%08d", (System.nanoTime() / 1000 + PHONES.incrementAndGet()) % 100000000L);
    }

    /** Logs a new user in with an SMS code through the backend and stores it as the app's logged-in user. */
    protected static UserInfo login() throws IOException {
        String phone = newPhone();
        OkHttpClient http = new OkHttpClient();
        post(http, "sendvcode", new FormBody.Builder().add("to", phone).build());
        String code = BackendServer.lastCode(phone);
        UserInfo user = new Gson().fromJson(post(http, "quick/login",
                new FormBody.Builder().add("phone", phone).add("vcode", code).build()), UserInfo.class);
        AccountHelper.getInstance().saveUserInfo(user);
        User.getInstance().updateUserInfo(user);
        User.getInstance().login.setValue(true);
        return user;
    }

    private static String post(OkHttpClient http, String path, FormBody body) throws IOException {
        try (Response response = http.newCall(new Request.Builder().url(BACKEND + path).post(body).build()).execute()) {
            return response.body().string();
        }
    }
}
