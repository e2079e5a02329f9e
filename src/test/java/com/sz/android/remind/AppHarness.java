package com.sz.android.remind;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sz.android.remind.server.RemindServer;

import java.io.IOException;
import java.net.BindException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;

/**
 * Shared by the tests: the server replacement on the port app.properties names, started once per JVM, the verification codes it
 * logs, and a wait that runs the main looper while the http library's calls come back.
 */
public abstract class AppHarness {
    public static final int PORT = 18961;
    static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final Pattern CODE = Pattern.compile("verification code for (.+): (\\d+)");

    @BeforeClass
    public static void startServer() throws IOException {
        if (System.getProperty("remind.server") != null) return;
        try {
            RemindServer.start(PORT);
        } catch (BindException e) {
            // already running: another Robolectric sandbox of this JVM, or the README's server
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
        System.setProperty("remind.server", "started");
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
}
