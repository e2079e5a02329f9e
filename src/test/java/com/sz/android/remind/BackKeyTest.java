/*
 * Drives the main screen's back-key handling end to end under Robolectric. A single test goes from
 * the category tab back to home. It then raises the exit dialog twice, first dismissing it with
 * the left button and then confirming with the right one. Each step waits on fragment state before
 * asserting, and the order matters because each back press acts on the state the previous one
 * left.
 */
package com.sz.android.remind;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Process;
import android.view.KeyEvent;

import com.sz.android.remind.lib.R;
import com.sz.android.remind.module.category.CategoryFragment;
import com.sz.android.remind.module.home.HomeFragment;
import com.sz.android.remind.module.main.MainActivity;
import com.sz.android.remind.view.dialog.ExitDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

/** Job 16: back on another tab goes home; on home the exit dialog, cancel stays, confirm exits. */
@RunWith(RobolectricTestRunner.class)
public class BackKeyTest extends AppHarness {

    @Test
    public void backKey() {
        MainActivity activity = launchHome();
        click(activity.getWindow().getDecorView(), R.id.main_tab_category);
        // Switching tabs hides HomeFragment rather than removing it, so the check is on isHidden,
        // not on absence.
        waitFor("category tab", () -> fragment(activity, CategoryFragment.class) != null
                && fragment(activity, HomeFragment.class).isHidden());

        back(activity);
        waitFor("home tab", () -> !fragment(activity, HomeFragment.class).isHidden()
                && fragment(activity, CategoryFragment.class).isHidden());
        // The first back press from another tab only returns home; no exit dialog may appear yet.
        assertNull(fragment(activity, ExitDialog.class));

        back(activity);
        waitFor("exit dialog", () -> fragment(activity, ExitDialog.class) != null);
        click(fragment(activity, ExitDialog.class).getView(), R.id.dialog_comm_left);
        waitFor("dialog gone", () -> fragment(activity, ExitDialog.class) == null);
        // Dismissing with the left button must leave the activity running, so the next back press
        // can open a fresh dialog.
        assertFalse(activity.isFinishing());

        back(activity);
        waitFor("exit dialog", () -> fragment(activity, ExitDialog.class) != null);
        try {
            click(fragment(activity, ExitDialog.class).getView(), R.id.dialog_comm_right);
            // Reaching this line means the confirm click returned normally instead of ending in
            // ExitException, which fails the test.
            fail("System.exit expected");
        } catch (ExitException expected) {
            // System.exit(0)
        }
        assertTrue(activity.isFinishing());
        // After confirming, both the finishing activity and the process kill recorded by
        // ShadowProcess are required.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    private static void back(MainActivity activity) {
        // The assertion requires onKeyDown to return true, so the activity must consume back
        // itself in every state tested.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }
}
