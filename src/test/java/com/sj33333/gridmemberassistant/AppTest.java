package com.sj33333.gridmemberassistant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sj33333.gridmemberassistant.bean.UserInfo;
import com.sj33333.gridmemberassistant.utils.AppUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

/** Runs the app in Robolectric against the local server (started once, its store reset for each test). */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = new LocalServer(0);
        }
        // MyApp reads it when the host creates it, after this
        System.setProperty("server.url", server.url());
        // as on a device: Retrofit then calls back on the main thread, OkHttp uses its Android platform
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Before
    public void resetServer() throws Exception {
        server.reset();
        // the app's static state, as a new process has it (the host keeps classes loaded between tests)
        MyApp.onLoginActivity = false;
        MyApp.activities.clear();
        // a new EventBus, so screens of earlier tests get no messages
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // no tap yet for the fast-tap guards
        for (Class<?> guarded : new Class<?>[]{com.sj33333.gridmemberassistant.adapter.BaseRecycleViewAdapter.class,
                com.sj33333.gridmemberassistant.adapter.FloorAdapter.class,
                com.sj33333.gridmemberassistant.fragment.SelfFragment.class,
                com.sj33333.gridmemberassistant.utils.ViewUtils.class}) {
            java.lang.reflect.Field last = guarded.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.set(null, 0L);
        }
    }

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        waitFor(what, 10000, condition);
    }

    protected static void waitFor(String what, long millis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            SystemClock.sleep(10);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The app's own activity that `from` starts next (requests to the system are passed over), created and shown. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent[] started = new Intent[1];
        waitFor(expected.getSimpleName() + " to start", () -> {
            started[0] = shadowOf(from).getNextStartedActivity();
            return started[0] != null && started[0].getComponent() != null;
        });
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    /** Logs a seed user in on the server and stores it as the app does after a login. */
    protected static UserInfo login(String mobile) throws Exception {
        UserInfo user = AppUtil.getGson().fromJson(server.login(mobile), UserInfo.class);
        AppUtil.setUser(RuntimeEnvironment.getApplication(), user, true);
        return user;
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    protected static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** Taps a view of the dialog shown last. */
    protected static void tapInDialog(int id) {
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /** The text of the next toast (shown since the last call). */
    protected static String toast() {
        waitFor("a toast", () -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        org.robolectric.shadows.ShadowToast.reset();
        return text;
    }

    /** The texts of the visible TextViews under a view, in order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
