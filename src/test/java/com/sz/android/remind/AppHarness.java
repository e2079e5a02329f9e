package com.sz.android.remind;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sz.android.http.KHttpUtil;
import com.sz.android.remind.api.response.CategoryResp;
import com.sz.android.remind.common.manager.AuthManager;
import com.sz.android.remind.common.manager.CategoryManager;
import com.sz.android.remind.common.manager.MainManager;
import com.sz.android.remind.lib.R;
import com.sz.android.remind.module.home.HomeFragment;
import com.sz.android.remind.module.main.MainActivity;
import com.sz.android.remind.server.RemindServer;
import com.sz.android.remind.view.dialog.AuthDialog;
import com.sz.android.remind.view.dialog.PermissionDialog;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.BindException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Shared by the tests: the server replacement on the port app.properties names (started once per JVM), the verification codes it
 * logs, a wait that runs the main looper while the http library's answers come back, the start-up chain up to the home tab, and
 * System.exit turned into an exception so the exit paths can be tested.
 */
public abstract class AppHarness {
    static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final Pattern CODE = Pattern.compile("verification code for (.+): (\\d+)");
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    /** Thrown instead of leaving the JVM. */
    public static class ExitException extends SecurityException {
    }

    @BeforeClass
    public static void startServer() throws IOException {
        if (System.getProperty("remind.server") != null) return;
        Properties props = new Properties();
        try (FileInputStream in = new FileInputStream("src/main/assets/app.properties")) {
            props.load(in);
        }
        String url = new String(Base64.getDecoder().decode(props.getProperty("releaseU")), StandardCharsets.UTF_8);
        try {
            RemindServer.start(URI.create(url).getPort());
        } catch (BindException e) {
            // already running: the README's server
        }
        Logger.getLogger("remind-server").addHandler(new Handler() {
            @Override public void publish(LogRecord record) {
                Matcher m = CODE.matcher(record.getMessage());
                if (m.matches()) CODES.put(m.group(1), m.group(2));
            }

            @Override public void flush() {
            }

            @Override public void close() {
            }
        });
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) {
            }

            @Override public void checkExit(int status) {
                for (StackTraceElement e : new Throwable().getStackTrace()) {
                    if (e.getClassName().startsWith("com.sz.android.remind.module")) throw new ExitException();
                }
            }
        });
        System.setProperty("remind.server", "started");
    }

    /** The app's singletons outlive a Robolectric test; a new process starts without their caches. */
    @Before
    public void clearSingletons() throws Exception {
        clear(AuthManager.get(), "userInfo");
        clear(CategoryManager.get(), "categoryDataList");
        clear(MainManager.get(), "baseReq");
        clear(MainManager.get(), "appServerData");
    }

    private static void clear(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, null);
    }

    /** Lets the calls in flight answer in this test, not in the next one, then destroys the activities. */
    @After
    public void finishTest() throws Exception {
        Field client = KHttpUtil.class.getDeclaredField("CLIENT");
        client.setAccessible(true);
        Dispatcher dispatcher = ((OkHttpClient) client.get(null)).dispatcher();
        waitFor("calls in flight", () -> dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed by the test
            }
        }
    }

    public <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controllers.add(controller);
        return controller.setup().get();
    }

    /** The start-up chain: consent agreed, device login, user info, location permission refused, home tab with its list. */
    public MainActivity launchHome() {
        MainActivity activity = launch(MainActivity.class, null);
        waitFor("consent dialog", () -> fragment(activity, AuthDialog.class) != null);
        click(fragment(activity, AuthDialog.class).getView(), R.id.dialog_auth_right);
        waitFor("location dialog", () -> fragment(activity, PermissionDialog.class) != null);
        click(fragment(activity, PermissionDialog.class).getView(), R.id.dialog_comm_left);
        waitFor("home list", () -> fragment(activity, HomeFragment.class) != null
                && ((RecyclerView) activity.findViewById(R.id.home_rv)).getAdapter() != null);
        return activity;
    }

    /** Runs the main looper until the condition holds (network answers arrive from OkHttp's threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        return null;
    }

    public static void click(View root, int id) {
        View v = root.findViewById(id);
        if (v == null) fail("no view " + id);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays a list out on a large screen so that its rows exist. */
    public static void lay(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
    }

    public static View row(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(TextView view) {
        return view.getText().toString();
    }

    /** The user's categories, fetched afresh from the server. */
    public static List<CategoryResp.CategoryData> categories() {
        CategoryManager.get().callServerGetCategory();
        waitFor("categories", () -> CategoryManager.get().getCategoryData() != null);
        return CategoryManager.get().getCategoryData();
    }

    /** An instant in the default time zone. */
    public static long local(int year, int month, int day, int hour, int min) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, min);
        return c.getTimeInMillis();
    }
}
